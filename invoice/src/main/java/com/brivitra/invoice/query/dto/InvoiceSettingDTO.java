/*
 * Holds a merchant's invoicing settings: the master switch, the electronic and paper switches, and
 * the amount limits.
 */
package com.brivitra.invoice.query.dto;

import lombok.Data;

/**
 * 商户开票设置
 */
@Data
public class InvoiceSettingDTO {
    private Byte enable;
    private Byte electron;
    private Byte paper;
    private String minNum;
    private String maxNum;
}
