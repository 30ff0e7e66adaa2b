/*
 * One row of the `product_audit` table. The tests insert such rows with product code `invoice` and
 * a byte status for each merchant.
 */
package com.brivitra.invoice.dao.model;

import lombok.Data;

import java.util.Date;

/**
 * 商户的产品审核记录（平台的 product_audit 表）
 */
@Data
public class InvoiceProductAudit {
    private Long id;
    private Long merchantId;
    private String productCode;
    private Byte status;
    private Date createTime;
    private Date updateTime;
}
