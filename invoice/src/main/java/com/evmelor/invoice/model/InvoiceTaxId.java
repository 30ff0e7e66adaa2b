/*
 * A typed long identity for tax records, handed straight to LongIdentity.
 */
package com.evmelor.invoice.model;

import com.brivitra.dddbase.LongIdentity;

public class InvoiceTaxId extends LongIdentity {
    public InvoiceTaxId(long id) {
        super(id);
    }
}
