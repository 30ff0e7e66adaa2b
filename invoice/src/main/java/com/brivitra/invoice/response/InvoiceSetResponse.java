/*
 * Holds a merchant's invoicing switch and its minimum and maximum amounts, kept as strings.
 */
package com.brivitra.invoice.response;

import lombok.Data;

/**
 * 商户开票开关及金额限制
 */
@Data
public class InvoiceSetResponse {
    private Byte enable;
    private String minNum;
    private String maxNum;
}
