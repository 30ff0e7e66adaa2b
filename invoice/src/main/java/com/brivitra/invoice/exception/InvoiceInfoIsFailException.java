/*
 * Error with fixed code 000005 signalling that saving or updating data failed.
 */
package com.brivitra.invoice.exception;

import com.brivitra.commons.exception.BaseException;

/**
 * 数据保存或者更新失败
 *
 */
public class InvoiceInfoIsFailException extends BaseException {

    public InvoiceInfoIsFailException() {
        super("000005","数据保存或者更新失败");
    }


}
