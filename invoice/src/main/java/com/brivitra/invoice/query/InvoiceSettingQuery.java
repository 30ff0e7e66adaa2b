/*
 * Reads one merchant's invoice setting through InvoiceSettingRepository and flattens it into
 * InvoiceSettingDTO. Same-named fields are copied by bean copy, and the enable, paper and electron
 * enums are then replaced with their codes as Byte.
 */
package com.brivitra.invoice.query;

import com.brivitra.commons.BeanUtils;
import com.brivitra.invoice.domain.model.InvoiceSetting;
import com.brivitra.invoice.domain.model.InvoiceSettingRepository;
import com.brivitra.invoice.query.dto.InvoiceSettingDTO;

import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class InvoiceSettingQuery {

    private final InvoiceSettingRepository invoiceSettingRepository;
    @Autowired
    public InvoiceSettingQuery(InvoiceSettingRepository invoiceSettingRepository) {
        this.invoiceSettingRepository = invoiceSettingRepository;
    }


    public InvoiceSettingDTO queryInvoiceSetting(String merchantNum) throws Exception {

        InvoiceSetting invoiceSetting = this.invoiceSettingRepository.fromMerchantNum(merchantNum);
        // A merchant without a setting raises a bare checked Exception with no message, so callers
        // must declare or catch Exception.
        if (Objects.isNull(invoiceSetting)) {
            throw new Exception();
        }
        InvoiceSettingDTO invoiceSettingDTO = new InvoiceSettingDTO();
        BeanUtils.convertBean(invoiceSetting,invoiceSettingDTO);
        // These three are set after the bean copy, so the DTO holds Byte codes rather than enum
        // objects.
        invoiceSettingDTO.setEnable(Byte.valueOf(invoiceSetting.getEnable().getCode()));
        invoiceSettingDTO.setPaper(Byte.valueOf(invoiceSetting.getPaper().getCode()));
        invoiceSettingDTO.setElectron(Byte.valueOf(invoiceSetting.getElectron().getCode()));
        return invoiceSettingDTO;
    }


}
