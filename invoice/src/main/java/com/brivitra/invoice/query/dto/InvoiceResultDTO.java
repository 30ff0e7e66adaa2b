/*
 * Holds an opened invoice's serial, code, number, check code, date, data file and status.
 */
package com.brivitra.invoice.query.dto;

import lombok.Data;

/**
 * 开票结果
 */
@Data
public class InvoiceResultDTO {
    private String serialNo;
    private String invoiceCode;
    private String invoiceNo;
    private String invoiceCheckCode;
    private String invoiceDate;
    private String dataFile;
    private String status;
}
