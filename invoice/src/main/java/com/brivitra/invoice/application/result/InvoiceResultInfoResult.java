/*
 * Holds one invoice result to be posted to the merchant's callback URL, with both serial numbers,
 * the invoice code, number, date and status.
 */
package com.brivitra.invoice.application.result;

import lombok.Data;

/**
 * 回调商户的开票结果
 */
@Data
public class InvoiceResultInfoResult {
    private String serialNo;
    private String outSerialNo;
    private String invoiceCode;
    private String invoiceNo;
    private String invoiceDate;
    private String data;
    private Byte status;
    private String callBackUrl;
}
