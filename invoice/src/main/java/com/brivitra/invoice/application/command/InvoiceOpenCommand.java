/*
 * Mutable holder for a request to open an invoice. Lombok @Data generates accessors, equals,
 * hashCode and toString, and nothing here validates the fields.
 */
package com.brivitra.invoice.application.command;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class InvoiceOpenCommand {
    private String serialNo;
    private String merchantNum;
    /**
     * BigDecimal keeps the amount exact. The generated equals compares it by scale too, so 1.0 and
     * 1.00 are unequal.
     */
    private BigDecimal amount;
    private String openInvoiceType;
    private String invoiceTypeCode;
    private String invoiceTitleType;
    private String buyerName;
    private String mobilePhone;
    private String buyerTaxNo;
    private String buyerBank;
    private String buyerAccount;
    private String buyerAddress;
    private String buyerPhone;
    private String buyerEmail;
}
