/*
 * Looks up a merchant's invoice settings by merchant number through the repository and returns
 * them as an InvoiceQuerySetDTO, which stays blank when no settings record is found.
 */
package com.brivitra.invoice.query;

import com.brivitra.commons.BeanUtils;
import com.brivitra.invoice.domain.model.InvoiceMerchantApply;
import com.brivitra.invoice.domain.model.InvoiceMerchantApplyRepository;
import com.brivitra.invoice.query.condition.InvoiceApplyCondition;
import com.brivitra.invoice.query.dto.InvoiceQuerySetDTO;

import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 商户开票设置查询
 *
 */
@Component
public class InvoiceSetQuery {

    private final InvoiceMerchantApplyRepository invoiceMerchantApplyRepository;

    @Autowired
    public InvoiceSetQuery(InvoiceMerchantApplyRepository invoiceMerchantApplyRepository) {
        this.invoiceMerchantApplyRepository = invoiceMerchantApplyRepository;
    }

    public InvoiceQuerySetDTO queryInvoiceSet(InvoiceApplyCondition invoiceApplyCondition) {
        // Only the merchant number from the condition is used for the lookup, and the condition
        // itself must not be null.
        InvoiceMerchantApply invoiceMerchantApply = invoiceMerchantApplyRepository.selectByMerchantNum(invoiceApplyCondition.getMerchantNum());
        InvoiceQuerySetDTO invoiceQuerySetDTO = new InvoiceQuerySetDTO();
        if (Objects.nonNull(invoiceMerchantApply)) {
            BeanUtils.convertBean(invoiceMerchantApply, invoiceQuerySetDTO);
            // Runs after the bean conversion, so the DTO's enable field always ends up holding the
            // code of the stored enable value.
            invoiceQuerySetDTO.setEnable(invoiceMerchantApply.getEnable().getCode());
        }
        // Callers always get a non-null DTO; a merchant without settings gets one with its fields
        // left unset.
        return invoiceQuerySetDTO;
    }
}
