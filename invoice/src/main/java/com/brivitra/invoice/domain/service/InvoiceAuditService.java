/*
 * Records the outcome of an invoicing product audit for a merchant: audit loads the merchant's
 * audit rows, sets the single row's status to 3 or 4 with the current time, saves it and returns
 * it.
 */
package com.brivitra.invoice.domain.service;

import com.brivitra.invoice.dao.mapper.InvoiceAuditMapper;
import com.brivitra.invoice.dao.model.InvoiceProductAudit;
import com.brivitra.invoice.exception.InvoiceSystemException;
import com.brivitra.invoice.exception.MerchantApplyException;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 开票审核功能
 */
@Service
public class InvoiceAuditService {

    private static final Logger log = LoggerFactory.getLogger(InvoiceAuditService.class);

    private final InvoiceAuditMapper invoiceAuditMapper;

    @Autowired
    public InvoiceAuditService(InvoiceAuditMapper invoiceAuditMapper) {
        this.invoiceAuditMapper = invoiceAuditMapper;
    }

    public InvoiceProductAudit audit(String merchantNum,String status) {
        // StringUtils.isEmpty is true for both null and "", so either one throws
        // MerchantApplyException before the mapper is queried.
        if (StringUtils.isEmpty(merchantNum)) {
            throw new MerchantApplyException();
        }
        InvoiceProductAudit invoiceProductAudit;
        List<InvoiceProductAudit> list  = invoiceAuditMapper.selectInvoiceAudit(merchantNum);
        // Exactly one row must exist, and status must be "3" (logged as audit success) or "4"
        // (logged as audit failure). Zero rows, two or more rows, or any other status such as "5"
        // fall through to InvoiceSystemException with no update.
        if (list.size() == 1 && "3".equals(status)) {
            invoiceProductAudit = list.get(0);
            invoiceProductAudit.setStatus((byte) 3);
            invoiceProductAudit.setUpdateTime(new Date());
            invoiceAuditMapper.updateProductAudit(invoiceProductAudit);
            log.info("------审核状态更新为审核成功-----" + invoiceProductAudit.toString());
        } else if (list.size() == 1 && "4".equals(status)) {
            invoiceProductAudit = list.get(0);
            invoiceProductAudit.setStatus((byte) 4);
            invoiceProductAudit.setUpdateTime(new Date());
            invoiceAuditMapper.updateProductAudit(invoiceProductAudit);
            log.info("------审核状态更新为审核失败-----" + invoiceProductAudit.toString());
        } else {
            throw new InvoiceSystemException();
        }
        return invoiceProductAudit;
    }
}
