/*
 * A typed long identity for configured goods, handed straight to LongIdentity.
 */
package com.evmelor.invoice.model;

import com.brivitra.dddbase.LongIdentity;

/**
 * 配置商品的id
 *
 */
public class InvoiceGoodsId extends LongIdentity {
    public InvoiceGoodsId(long id) {
        super(id);
    }
}
