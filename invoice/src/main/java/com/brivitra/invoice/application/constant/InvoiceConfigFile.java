package com.brivitra.invoice.application.constant;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component("applicationInvoiceConfigFile")
public class InvoiceConfigFile {

    /**
     * If the property is missing, the fallback is an empty string.
     */
    @Value("${invoice.api.domain:}")
    public String invoiceApi;

    @Value("${poly.pay.customer.appid:}")
    public String appId;

    @Value("${poly.pay.customer.secret:}")
    public String appSecret;
}
