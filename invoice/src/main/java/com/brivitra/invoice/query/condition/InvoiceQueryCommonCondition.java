/*
 * Base filter holding the merchant and store ids; both default to 0 when unset.
 */
package com.brivitra.invoice.query.condition;

import lombok.Data;

@Data
public class InvoiceQueryCommonCondition {

    private long merchantId;

    private long storeId;
}
