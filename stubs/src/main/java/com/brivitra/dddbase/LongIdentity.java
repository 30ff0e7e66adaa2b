// Stand-in for the company's DDD base library (outside code that cannot be had): identity wrapping a long id.
package com.brivitra.dddbase;

/**
 * Base of the typed long ids (InvoiceRecordId, InvoiceTaxId, ...).
 */
public abstract class LongIdentity {

    private final long id;

    protected LongIdentity(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
