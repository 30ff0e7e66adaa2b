/*
 * One invoice in a merchant's list as returned to callers. The numeric `status` comes with its
 * display text, and the `amount` is a `BigDecimal`.
 */
package com.brivitra.invoice.response;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 商户发票列表项
 */
@Data
public class InvoiceListResponse {
    private String serialNo;
    private String outSerialNo;
    private String orderNumber;
    private Long storeId;
    private String invoiceTitle;
    private BigDecimal amount;
    private String invoiceCode;
    private String invoiceNo;
    private String openInvoiceType;
    private String invoiceDate;
    private String applyDate;
    private Byte status;
    private String statusText;
}
