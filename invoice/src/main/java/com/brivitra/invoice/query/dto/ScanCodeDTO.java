/*
 * Holds the values rendered on the buyer's scan page: merchant, company name, amount, serial
 * number, and paper and electronic options.
 */
package com.brivitra.invoice.query.dto;

import lombok.Data;

/**
 * 扫码开票页面参数
 */
@Data
public class ScanCodeDTO {
    private String merchantNum;
    private String companyName;
    private String amount;
    private String serialNo;
    private String paper;
    private String electronics;
}
