/*
 * Wraps a long id in its own type, so it can't be passed as another identity.
 */
package com.evmelor.invoice.model;

import com.brivitra.dddbase.LongIdentity;

public class InvoiceDetailsListId extends LongIdentity {
    public InvoiceDetailsListId(long id) {
        super(id);
    }
}
