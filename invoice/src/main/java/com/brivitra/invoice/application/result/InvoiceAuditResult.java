/*
 * Holds a merchant's invoice product audit status, keyed by merchant ID.
 */
package com.brivitra.invoice.application.result;

import lombok.Data;

/**
 * 商户的发票产品审核记录
 */
@Data
public class InvoiceAuditResult {
    private Long merchantId;
    private Byte status;
}
