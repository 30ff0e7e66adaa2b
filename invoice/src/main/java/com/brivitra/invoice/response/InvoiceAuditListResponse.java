/*
 * One row of the audit list shown to callers. It has the same fields as the audit list DTO plus
 * the product name.
 */
package com.brivitra.invoice.response;

import lombok.Data;

import java.util.Date;

/**
 * 发票产品审核列表项
 */
@Data
public class InvoiceAuditListResponse {
    private Long merchantId;
    private String merchantNum;
    private String merchantName;
    private String agentName;
    private String sellerTaxName;
    private Byte status;
    private Byte enable;
    private Date applyTime;
    private String productName;
}
