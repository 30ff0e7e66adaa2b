/*
 * Finds an existing QR link either by order number or by outside serial number.
 */
package com.brivitra.invoice.query.condition;

import lombok.Data;

/**
 * 按订单号或外部流水号查询开票链接
 */
@Data
public class QueryQrCodeCondition {
    private String orderNumber;
    private String outSerialNo;
}
