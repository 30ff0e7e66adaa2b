/*
 * Replaces a merchant's invoice settings with the values in a command. It loads the merchant's
 * setting, converts the raw enable codes to Enable values, applies them with the minimum and
 * maximum amounts, and writes the setting back. A merchant with no setting row is rejected rather
 * than given a new one.
 */
package com.brivitra.invoice.application;

import com.brivitra.invoice.application.command.InvoiceSettingCommand;
import com.brivitra.invoice.domain.model.InvoiceSetting;
import com.brivitra.invoice.domain.model.InvoiceSettingRepository;
import com.brivitra.invoice.exception.MerchantApplyException;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class InvoiceSettingApplication {

    private static final Logger log = LoggerFactory.getLogger(InvoiceSettingApplication.class);

    private final InvoiceSettingRepository invoiceSettingRepository;

    @Autowired
    public InvoiceSettingApplication(InvoiceSettingRepository invoiceSettingRepository) {
        this.invoiceSettingRepository = invoiceSettingRepository;
    }

    public void invoiceSetting(InvoiceSettingCommand invoiceSettingCommand){
        // An unknown merchant raises MerchantApplyException, the same exception createQRCode
        // raises for a missing apply row.
        InvoiceSetting invoiceSetting = invoiceSettingRepository.fromMerchantNum(invoiceSettingCommand.getMerchantNum());
        if (Objects.isNull(invoiceSetting)){
            throw new MerchantApplyException();
        }
        // A null electronic or paper flag defaults to ENABLE. The main enable flag and both amounts
        // are passed through as given.
        invoiceSetting.update(InvoiceSetting.Enable.getEnable(invoiceSettingCommand.getEnable()),
                InvoiceSetting.Enable.getEnable(invoiceSettingCommand.getElectron()==null?InvoiceSetting.Enable.ENABLE.getCode():invoiceSettingCommand.getElectron()),
                InvoiceSetting.Enable.getEnable(invoiceSettingCommand.getPaper()==null?InvoiceSetting.Enable.ENABLE.getCode():invoiceSettingCommand.getPaper()),
                invoiceSettingCommand.getMinNum(),invoiceSettingCommand.getMaxNum());
        // The update runs only after every field has been set, so the saved row holds the whole
        // new configuration; these are the limits createQRCode later checks amounts against.
        invoiceSettingRepository.update(invoiceSetting);
    }
}
