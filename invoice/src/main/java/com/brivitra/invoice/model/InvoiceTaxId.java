/*
 * Wraps a long id for invoice tax (goods code) records by handing it to the LongIdentity base.
 */
package com.brivitra.invoice.model;

import com.brivitra.dddbase.LongIdentity;

/**
 * @Description 商品编码
 **/
public class InvoiceTaxId extends LongIdentity {

    public InvoiceTaxId(long id) {
        super(id);
    }
}
