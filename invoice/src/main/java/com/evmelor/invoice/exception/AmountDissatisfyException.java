/*
 * Signals that an order does not yet meet the invoicing condition, raising code 000008 with a
 * fixed message.
 */
package com.evmelor.invoice.exception;

import com.brivitra.commons.exception.BaseException;

/**
 * 金额不满足开票条件异常
 */
public class AmountDissatisfyException extends BaseException {

    public AmountDissatisfyException() {
        super("000008", "开票失败,您的订单暂不满足开票条件");
    }
}
