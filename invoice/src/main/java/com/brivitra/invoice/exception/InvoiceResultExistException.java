/*
 * Aggregation-platform invoicing error; the default form uses code 000007, the other carries a
 * caller-given code and message.
 */
package com.brivitra.invoice.exception;

import com.brivitra.commons.exception.BaseException;

/**
 * 聚合平台异常
 */
public class InvoiceResultExistException extends BaseException {

    public InvoiceResultExistException() {
        super("000007", "聚合平台开票异常");
    }

    public InvoiceResultExistException(String errCode, String errMessage) {
        super(errCode, errMessage);
    }
}
