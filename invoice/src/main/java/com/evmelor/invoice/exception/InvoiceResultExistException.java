/*
 * Raised when the aggregation platform fails to return invoice result data, with code 000007.
 */
package com.evmelor.invoice.exception;

import com.brivitra.commons.exception.BaseException;

/**
 * 聚合平台返回发票开具结果数据失败
 */
public class InvoiceResultExistException extends BaseException {
    public InvoiceResultExistException() {
        super("000007", "聚合平台返回数据失败");
    }
}
