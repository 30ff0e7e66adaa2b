/*
 * Wraps a long id for invoice records by handing it to the LongIdentity base.
 */
package com.brivitra.invoice.model;

import com.brivitra.dddbase.LongIdentity;

/**
 * @Description 发票申请记录表
 **/
public class InvoiceRecordId extends LongIdentity {

    public InvoiceRecordId(long id) {
        super(id);
    }
}
