/*
 * Switches a merchant's automatic invoicing on or off and stores its bounds: invoiceSet loads the
 * merchant's InvoiceMerchantApply by merchant number, applies the enable flag, minimum and maximum
 * through setting, and writes the record back.
 */
package com.brivitra.invoice.application;

import com.brivitra.invoice.application.command.InvoiceSetCommand;
import com.brivitra.invoice.domain.model.InvoiceMerchantApply;
import com.brivitra.invoice.domain.model.InvoiceMerchantApplyRepository;
import com.brivitra.invoice.exception.MerchantApplyException;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 开票设置
 */
@Component
public class InvoiceSetApplication {

    private static final Logger log = LoggerFactory.getLogger(InvoiceSetApplication.class);

    private final InvoiceMerchantApplyRepository invoiceMerchantApplyRepository;

    @Autowired
    public InvoiceSetApplication(InvoiceMerchantApplyRepository invoiceMerchantApplyRepository) {
        this.invoiceMerchantApplyRepository = invoiceMerchantApplyRepository;
    }

    /**
     * 商户是否自动开票
     * @param invoiceSetCommand invoiceSetCommand
     */
    public void invoiceSet(InvoiceSetCommand invoiceSetCommand) {
        InvoiceMerchantApply invoiceMerchantApply = invoiceMerchantApplyRepository.selectByMerchantNum(invoiceSetCommand.getMerchantNum());
        // Only merchants that already have an application record can be configured; otherwise
        // MerchantApplyException is thrown and nothing is written.
        if (Objects.isNull(invoiceMerchantApply)) {
            throw new MerchantApplyException();
        }
        // A null maxNum is stored as an empty string, while minNum is passed unchanged, so a
        // missing minimum stays null.
        invoiceMerchantApply.setting(InvoiceMerchantApply.Enable.getEnable(invoiceSetCommand.getEnable())
                ,invoiceSetCommand.getMinNum(),(invoiceSetCommand.getMaxNum() == null ? "" : invoiceSetCommand.getMaxNum()));
        invoiceMerchantApplyRepository.update(invoiceMerchantApply);
    }

}
