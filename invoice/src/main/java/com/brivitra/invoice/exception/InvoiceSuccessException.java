/*
 * Despite its name, it carries failure information, with the same default code 000001 and message
 * as InvoiceException.
 */
package com.brivitra.invoice.exception;

import com.brivitra.commons.exception.BaseException;

/**
 * 电子发票开具失败信息
 */
public class InvoiceSuccessException extends BaseException {

    public InvoiceSuccessException() {
        super("000001", "电子发票开具失败");
    }

    public InvoiceSuccessException(String errCode, String errMessage) {
        super(errCode, errMessage);
    }
}
