/*
 * Invoice-issuing failure; the no-argument form uses code 000001, the other takes a caller-given
 * code and message.
 */
package com.brivitra.invoice.exception;

import com.brivitra.commons.exception.BaseException;

/**
 * 电子发票开具异常
 */
public class InvoiceException extends BaseException {

    public InvoiceException() {
        super("000001", "电子发票开具失败");
    }

    public InvoiceException(String errCode, String errMessage) {
        super(errCode, errMessage);
    }
}
