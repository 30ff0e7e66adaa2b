/*
 * Wraps a long id for invoice goods records by handing it to the LongIdentity base.
 */
package com.brivitra.invoice.model;

import com.brivitra.dddbase.LongIdentity;

/**
 * @Description 发票开票商品
 **/
public class InvoiceGoodsId extends LongIdentity {

    public InvoiceGoodsId(long id) {
        super(id);
    }
}
