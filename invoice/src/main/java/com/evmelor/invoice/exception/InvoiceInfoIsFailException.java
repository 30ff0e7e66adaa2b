/*
 * Raised when saving or updating data fails, always with code 000005 and a fixed message.
 */
package com.evmelor.invoice.exception;

import com.brivitra.commons.exception.BaseException;

//数据保存或者更新失败
public class InvoiceInfoIsFailException extends BaseException {

    public InvoiceInfoIsFailException() {
        super("000005","数据保存或者更新失败");
    }
}
