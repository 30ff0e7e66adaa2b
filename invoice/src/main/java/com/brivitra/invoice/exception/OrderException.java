/*
 * Order error; the message-only form defaults to code 002001, while CheckAmount passes 002005
 * explicitly for a fully refunded order.
 */
package com.brivitra.invoice.exception;

import com.brivitra.commons.exception.BaseException;

public class OrderException extends BaseException {

    public OrderException(String errCode, String errMessage) {
        super(errCode, errMessage);
    }

    public OrderException(String errMessage) {
        super("002001", errMessage);
    }
}
