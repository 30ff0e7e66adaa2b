/*
 * Raised when a merchant has no tax rate information, with code 000003.
 */
package com.evmelor.invoice.exception;

import com.brivitra.commons.exception.BaseException;

/**
 * 商户没有税率信息
 */
public class InvoiceTaxException extends BaseException {
    public InvoiceTaxException() {
        super("000003", "商户没有税率信息");
    }
}
