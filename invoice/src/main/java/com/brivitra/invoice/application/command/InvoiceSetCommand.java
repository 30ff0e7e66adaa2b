/*
 * Carries a merchant's invoicing switch and its minimum and maximum amount limits.
 */
package com.brivitra.invoice.application.command;

import lombok.Data;

/**
 * 商户开票开关及金额限制
 */
@Data
public class InvoiceSetCommand {
    private String merchantNum;
    private Byte enable;
    private String minNum;
    private String maxNum;
}
