/*
 * Describes one invoice package for display: price as BigDecimal, invoice counts as Long, and
 * store count, validity, scope, processing time and remark as free text.
 */
package com.brivitra.invoice.query.dto;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class InvoiceSetMealDTO {

    /**
     * 套餐id
     */
    private Long id;

    /**
     * 套餐名称
     */

    private String setMealName;

    /**
     * 套餐价格
     */
    private BigDecimal setMealPrice;

    /**
     * 套餐发票数量
     */
    private Long taxNumber;

    /**
     * 门店数量
     */
    private String storeNumber;

    /**
     * 套餐发票总数
     */
    private Long invoiceTotal;

    /**
     * 套餐有效期
     */
    private String validityPeriod;

    /**
     * 套餐可用范围
     */
    private String setMealScheme;

    /**
     * 开票处理时间
     */
    private String processingTime;

    /**
     * 套餐备注
     */
    private String setMealRemark;
}
