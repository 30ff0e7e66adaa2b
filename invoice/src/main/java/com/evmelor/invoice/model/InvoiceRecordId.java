/*
 * A typed long identity for invoice execution records, handed to LongIdentity.
 */
package com.evmelor.invoice.model;

import com.brivitra.dddbase.LongIdentity;

/**
 * 发票开票执行记录的id
 *
 */
public class InvoiceRecordId  extends LongIdentity {
    public InvoiceRecordId(long id) {
        super(id);
    }
}
