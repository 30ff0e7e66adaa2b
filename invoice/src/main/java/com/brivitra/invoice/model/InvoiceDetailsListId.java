/*
 * Wraps a long id for invoice details list records by handing it to the LongIdentity base.
 */
package com.brivitra.invoice.model;

import com.brivitra.dddbase.LongIdentity;

/**
 * @Description 发票开票商品关联表
 **/
public class InvoiceDetailsListId extends LongIdentity {

    public InvoiceDetailsListId(long id) {
        super(id);
    }
}
