/*
 * Records a merchant's invoicing application and makes sure the merchant has invoice settings.
 * merchantApplyInvoice builds an InvoiceMerchantApply from the command, inserting it when none
 * exists for the merchant number and updating it otherwise. It then creates a default
 * InvoiceSetting with all three flags set to ENABLE if the merchant has none, leaving existing
 * settings untouched. transform parses the numeric string fields and maps blank ones to null.
 */
package com.brivitra.invoice.application;

import com.brivitra.invoice.application.command.InvoiceMerchantApplyCommand;
import com.brivitra.invoice.domain.model.InvoiceMerchantApply;
import com.brivitra.invoice.domain.model.InvoiceMerchantApplyRepository;
import com.brivitra.invoice.domain.model.InvoiceSetting;
import com.brivitra.invoice.domain.model.InvoiceSettingRepository;

import java.util.Objects;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class InvoiceMerchantApplyApplication {
    private static final Logger log = LoggerFactory.getLogger(InvoiceMerchantApplyApplication.class);

    private final InvoiceSettingRepository invoiceSettingRepository;

    private final InvoiceMerchantApplyRepository invoiceMerchantApplyRepository;

    @Autowired
    public InvoiceMerchantApplyApplication(InvoiceSettingRepository invoiceSettingRepository,InvoiceMerchantApplyRepository invoiceMerchantApplyRepository) {
        this.invoiceSettingRepository = invoiceSettingRepository;
        this.invoiceMerchantApplyRepository = invoiceMerchantApplyRepository;
    }

    /**
     * Parse errors from transform and repository failures propagate out through the throws clause.
     */
    public void merchantApplyInvoice(InvoiceMerchantApplyCommand invoiceMerchantApplyCommand) throws Exception{
        // The loaded application only decides between save and update. It is discarded and
        // replaced by a fresh copy built from the command.
        InvoiceMerchantApply invoiceMerchantApply = invoiceMerchantApplyRepository.selectByMerchantNum(invoiceMerchantApplyCommand.getMerchantNum());
        if(Objects.isNull(invoiceMerchantApply)){
            invoiceMerchantApply = transform(invoiceMerchantApplyCommand);
            invoiceMerchantApplyRepository.save(invoiceMerchantApply);
        }else {
            invoiceMerchantApply = transform(invoiceMerchantApplyCommand);
            invoiceMerchantApplyRepository.update(invoiceMerchantApply);
        }

        //商户没有开票设置时创建默认设置
        InvoiceSetting invoiceSetting=invoiceSettingRepository.fromMerchantNum(invoiceMerchantApply.getMerchantNum());
        if(Objects.isNull(invoiceSetting)){
            invoiceSetting = new InvoiceSetting(invoiceMerchantApply.getMerchantNum(), InvoiceSetting.Enable.ENABLE, InvoiceSetting.Enable.ENABLE,InvoiceSetting.Enable.ENABLE);
            invoiceSettingRepository.save(invoiceSetting);
        }

    }

    /**
     * Every field comes straight from the command. Blank means null, empty or whitespace-only, and
     * gives null. deviceType "2" becomes Byte 2, while "300" or "abc" throws NumberFormatException
     * because Byte.valueOf accepts only -128 to 127. taxpayerTypeNumber is parsed as a Long
     * instead.
     */
    public InvoiceMerchantApply  transform(InvoiceMerchantApplyCommand command){
        return new InvoiceMerchantApply(command.getMerchantNum(),
                StringUtils.isBlank(command.getDeviceType()) ? null : Byte.valueOf(command.getDeviceType()),
                command.getTaxDiskNo(),
                command.getTaxDiskKey(),
                command.getTaxDiskPassword(),
                StringUtils.isBlank(command.getDepositType()) ? null : Byte.valueOf(command.getDepositType()),
                command.getProvinceCode(),
                command.getSellerTaxName(),
                command.getSellerTaxNo(),
                command.getTaxBureau(),
                command.getSellerPerson(),
                command.getMobilePhone(),
                command.getEmail(),
                command.getIndustryNumber(),
                command.getGoodsNumber(),
                command.getAccountBank(),
                command.getAccountNumber(),
                command.getAddress(),
                command.getCrossNumber(),
                StringUtils.isBlank(command.getTaxpayerTypeNumber()) ? null : Long.valueOf(command.getTaxpayerTypeNumber()),
                command.getImgPortrait(),
                command.getWordPortrait());
    }

}
