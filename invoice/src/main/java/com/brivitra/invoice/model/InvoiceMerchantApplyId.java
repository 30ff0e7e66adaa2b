/*
 * Wraps a long id for merchant apply records by handing it to the LongIdentity base.
 */
package com.brivitra.invoice.model;

import com.brivitra.dddbase.LongIdentity;

/** Description 商户入驻申请表 **/
public class InvoiceMerchantApplyId extends LongIdentity {

    public InvoiceMerchantApplyId(long id) {
        super(id);
    }
}
