/*
 * Wraps a long id in its own type, so the compiler keeps it apart from other identities.
 */
package com.evmelor.invoice.model;

import com.brivitra.dddbase.LongIdentity;

public class InvoiceResultInfoId extends LongIdentity {
    public InvoiceResultInfoId(long id) {
        super(id);
    }
}
