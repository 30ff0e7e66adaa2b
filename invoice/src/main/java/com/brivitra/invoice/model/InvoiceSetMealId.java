/*
 * Wraps a long id for invoice set meal records by handing it to the LongIdentity base.
 */
package com.brivitra.invoice.model;

import com.brivitra.dddbase.LongIdentity;

/** Description 发票套餐表 **/
public class InvoiceSetMealId extends LongIdentity {

    public InvoiceSetMealId(long id) {
        super(id);
    }
}
