/*
 * The default constructor gives code 000001 and the same message as InvoiceException's default,
 * and the second passes the caller's code and message through unchanged.
 */
package com.evmelor.invoice.exception;

import com.brivitra.commons.exception.BaseException;

/**
 * 电子发票开具异常
 */
public class InvoiceSuccessException extends BaseException {
    public InvoiceSuccessException(){
        super("000001","电子发票开具失败");
    }

    public InvoiceSuccessException(String errCode, String errMessage){
        super(errCode,errMessage);
    }
}
