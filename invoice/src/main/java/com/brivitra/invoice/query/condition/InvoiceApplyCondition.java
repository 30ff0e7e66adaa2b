/*
 * Carries the merchant number used to filter invoice-apply queries.
 */
package com.brivitra.invoice.query.condition;

import lombok.Data;

@Data
public class InvoiceApplyCondition {

    private String merchantNum;
}
