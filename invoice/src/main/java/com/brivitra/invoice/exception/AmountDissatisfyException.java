/*
 * Error with fixed code 002100, thrown by CheckAmount.checkAmount when the net amount is outside
 * the merchant limits.
 */
package com.brivitra.invoice.exception;

import com.brivitra.commons.exception.BaseException;

/**
 * 金额不满足开票条件
 */
public class AmountDissatisfyException extends BaseException {

    public AmountDissatisfyException() {
        super("002100", "开票金额不满足开票条件");
    }
}
