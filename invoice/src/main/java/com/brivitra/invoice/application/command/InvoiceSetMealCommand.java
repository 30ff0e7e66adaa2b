/*
 * Carries the new price for the package with the given `id`.
 */
package com.brivitra.invoice.application.command;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 修改套餐价格
 */
@Data
public class InvoiceSetMealCommand {
    private Long id;
    private BigDecimal price;
}
