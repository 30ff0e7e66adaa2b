/*
 * Stores, looks up and updates a merchant's invoicing application by passing each call straight to
 * the injected repository, with no checks or logic of its own.
 */
package com.brivitra.invoice.domain.service;

import com.brivitra.invoice.domain.model.InvoiceMerchantApply;
import com.brivitra.invoice.domain.model.InvoiceMerchantApplyRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 申请商家开票信息存储服务
 */
@Service
public class InvoiceApplyService {

    private final InvoiceMerchantApplyRepository invoiceMerchantApplyRepository;

    @Autowired
    public InvoiceApplyService(InvoiceMerchantApplyRepository invoiceMerchantApplyRepository) {
        this.invoiceMerchantApplyRepository = invoiceMerchantApplyRepository;
    }

    /**
     * 商家开票申请信息-->新增申请信息
     *
     * @param invoiceMerchantApply
     */
    public void invoiceApplyAdd(InvoiceMerchantApply invoiceMerchantApply) {

        // No fields are checked here; the object goes to the repository as given.
        invoiceMerchantApplyRepository.save(invoiceMerchantApply);
    }

    /**
     * 查询商家申请信息
     *
     * @param merchantNum 商户号
     * @return
     */
    public InvoiceMerchantApply invoiceApplySelect(String merchantNum) {

        // Lookup is keyed only by merchant number; what comes back for an unknown number depends
        // on the repository.
        return invoiceMerchantApplyRepository.selectByMerchantNum(merchantNum);
    }

    /**
     * 修改商家申请信息
     *
     * @param invoiceMerchantApply
     */
    public void updateInvoiceApply(InvoiceMerchantApply invoiceMerchantApply) {
        invoiceMerchantApplyRepository.update(invoiceMerchantApply);
    }
}
