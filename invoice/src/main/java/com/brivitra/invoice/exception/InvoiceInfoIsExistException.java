/*
 * Error with fixed code 000004 signalling that the data already exists in the table.
 */
package com.brivitra.invoice.exception;

import com.brivitra.commons.exception.BaseException;

/**
 * 表中数据已经存在异常
 *
 */
public class InvoiceInfoIsExistException extends BaseException {

    public InvoiceInfoIsExistException() {
        super("000004","数据在表中已经存在");
    }


}
