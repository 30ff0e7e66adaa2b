/*
 * Holds a serial number and an invoice number, and Lombok's @Data generates their getters,
 * setters, equals, hashCode and toString.
 */
package com.brivitra.invoice.application.command;

import lombok.Data;

@Data
public class InvoiceReceiveCommand {

    private String serialNo;

    private String invoiceNo;

}
