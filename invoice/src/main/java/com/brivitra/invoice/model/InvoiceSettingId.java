/*
 * Wraps a long id for invoice setting records by handing it to the LongIdentity base.
 */
package com.brivitra.invoice.model;

import com.brivitra.dddbase.LongIdentity;

public class InvoiceSettingId extends LongIdentity {

    public InvoiceSettingId(long id) {
        super(id);
    }
}
