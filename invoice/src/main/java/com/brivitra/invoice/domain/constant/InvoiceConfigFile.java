package com.brivitra.invoice.domain.constant;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Each property defaults to empty text when it is not configured, so a missing key does not stop
 * startup.
 */
@Service
public class InvoiceConfigFile {

    /**
     * 发票接口域名
     */
    @Value("${invoice.api.domain:}")
    public String invoiceApi;
    /**
     * 支付客户 APPID
     */
    @Value("${poly.pay.customer.appid:}")
    public String appId;
    /**
     * 支付客户 Secret
     */
    @Value("${poly.pay.customer.secret:}")
    public String appSecret;
}
