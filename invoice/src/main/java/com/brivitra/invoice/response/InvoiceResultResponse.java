/*
 * Holds an invoice result: its serial number and invoice number.
 */
package com.brivitra.invoice.response;

import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString.
 */
@Data
public class InvoiceResultResponse {
    /**
     * 流水号
     */
    private String serialNo;
    /**
     * 发票号码
     */
    private String invoiceNo;
}
