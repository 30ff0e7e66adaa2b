/*
 * Wraps a long id in its own type, distinct from other identity subclasses.
 */
package com.evmelor.invoice.model;

import com.brivitra.dddbase.LongIdentity;

public class InvoiceSetMealId extends LongIdentity {
    public InvoiceSetMealId(long id) {
        super(id);
    }
}
