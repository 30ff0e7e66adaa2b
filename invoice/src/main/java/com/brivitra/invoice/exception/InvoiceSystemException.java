/*
 * Table-data error with fixed code 000006; the one-argument form puts the fixed message directly
 * after the caller's text, with no separator.
 */
package com.brivitra.invoice.exception;

import com.brivitra.commons.exception.BaseException;

/**
 * 表中数据错误异常
 *
 */
public class InvoiceSystemException extends BaseException {

    public InvoiceSystemException() {
        super("000006", "表中数据错误");
    }
    public InvoiceSystemException(String errMessage) {
        super("000006", errMessage+ "表中数据错误");
    }



}
