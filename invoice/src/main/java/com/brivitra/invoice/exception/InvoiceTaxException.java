/*
 * Error with fixed code 000003 signalling that the merchant has no tax rate information.
 */
package com.brivitra.invoice.exception;

import com.brivitra.commons.exception.BaseException;

/**
 * 商户没有税率信息异常
 */
public class InvoiceTaxException extends BaseException {

    public InvoiceTaxException() {
        super("000003", "商户没有税率信息");
    }


}
