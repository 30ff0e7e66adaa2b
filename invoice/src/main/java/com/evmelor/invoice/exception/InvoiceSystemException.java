/*
 * Error for bad table data, raised with code 000006 by both constructors.
 */
package com.evmelor.invoice.exception;

import com.brivitra.commons.exception.BaseException;

//表中数据错误
public class InvoiceSystemException extends BaseException {

    public InvoiceSystemException() {
        super("000006", "表中数据错误");
    }

    /**
     * Concatenation puts the caller's text first, so "x" becomes "x表中数据错误" and a null argument
     * becomes "null表中数据错误".
     */
    public InvoiceSystemException(String errMessage) {
        super("000006", errMessage + "表中数据错误");
    }
}
