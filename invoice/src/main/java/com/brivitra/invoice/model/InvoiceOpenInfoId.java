/*
 * Wraps a long id for invoice open info records by handing it to the LongIdentity base.
 */
package com.brivitra.invoice.model;

import com.brivitra.dddbase.LongIdentity;

/** Description 发票开票信息 **/
public class InvoiceOpenInfoId extends LongIdentity {

    public InvoiceOpenInfoId(long id) {
        super(id);
    }
}
