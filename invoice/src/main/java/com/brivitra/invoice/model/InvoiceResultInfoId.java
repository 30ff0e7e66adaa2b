/*
 * Wraps a long id for invoice result info records by handing it to the LongIdentity base.
 */
package com.brivitra.invoice.model;

import com.brivitra.dddbase.LongIdentity;

/**
 * @Description 发票开票结果信息表
 **/
public class InvoiceResultInfoId extends LongIdentity {

    public InvoiceResultInfoId(long id) {
        super(id);
    }
}
