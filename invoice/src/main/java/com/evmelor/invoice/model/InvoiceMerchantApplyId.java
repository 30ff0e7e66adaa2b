/*
 * Wraps a long id in its own type for merchant application records.
 */
package com.evmelor.invoice.model;

import com.brivitra.dddbase.LongIdentity;

public class InvoiceMerchantApplyId extends LongIdentity {
    public InvoiceMerchantApplyId(long id) {
        super(id);
    }
}
