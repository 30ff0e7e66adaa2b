/*
 * Carries a package `id` and the new price to set.
 */
package com.brivitra.invoice.request;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 修改套餐价格
 */
@Data
public class InvoiceSetMealRequest {
    private Long id;
    private BigDecimal price;
}
