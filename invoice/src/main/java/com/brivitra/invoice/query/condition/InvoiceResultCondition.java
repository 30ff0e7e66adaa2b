/*
 * Query condition holding one platform order serial number; Lombok @Data generates its accessors,
 * equals, hashCode and toString.
 */
package com.brivitra.invoice.query.condition;

import lombok.Data;

@Data
public class InvoiceResultCondition {

    /**
     * 平台订单编号
     */
    private String outSerialNo;
}
