/*
 * Exception for an electronic invoice that failed to issue: the default uses code 000001 with a
 * fixed message, and the other constructor takes a caller-chosen code and message.
 */
package com.evmelor.invoice.exception;

import com.brivitra.commons.exception.BaseException;

/**
 * 电子发票开具异常
 */
public class InvoiceException extends BaseException {
    public InvoiceException(){
        super("000001","电子发票开具失败");
    }

    public InvoiceException(String errCode, String errMessage){
        super(errCode,errMessage);
    }
}
