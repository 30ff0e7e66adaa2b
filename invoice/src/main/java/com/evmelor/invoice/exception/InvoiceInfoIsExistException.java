/*
 * Raised when the data already exists in the table, with code 000004 and a fixed message.
 */
package com.evmelor.invoice.exception;

import com.brivitra.commons.exception.BaseException;

//数据已经存在
public class InvoiceInfoIsExistException extends BaseException {

    public InvoiceInfoIsExistException() {
        super("000004","数据在表中已经存在");
    }
}
