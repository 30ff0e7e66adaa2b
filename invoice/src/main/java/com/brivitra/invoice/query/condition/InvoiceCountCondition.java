package com.brivitra.invoice.query.condition;

import lombok.Data;

/**发票统计查询查询条件
 */
@Data
public class InvoiceCountCondition extends InvoiceQueryCommonCondition {
    /**
     * 商户编号
     */
    private String merchantNum;
}
