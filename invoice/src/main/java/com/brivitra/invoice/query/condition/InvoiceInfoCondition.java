/*
 * Adds a serial number to the inherited merchant and store ids.
 */
package com.brivitra.invoice.query.condition;

import lombok.Data;

/**
 * 电子发票详情查询
 */
@Data
public class InvoiceInfoCondition extends InvoiceQueryCommonCondition {

    private String serialNo;//流水号
}
