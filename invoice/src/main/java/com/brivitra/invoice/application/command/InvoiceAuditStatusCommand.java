/*
 * Carries an audit status update, keyed by seller tax name or merchant name.
 */
package com.brivitra.invoice.application.command;

import lombok.Data;

/**
 * 按销方名称或商户名称更新审核状态
 */
@Data
public class InvoiceAuditStatusCommand {
    private String sellerTaxName;
    private String merchantName;
    private String status;
}
