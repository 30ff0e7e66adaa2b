/*
 * Order errors take either both a code and a message, or only a message, in which case the code
 * defaults to 004000.
 */
package com.evmelor.invoice.exception;

import com.brivitra.commons.exception.BaseException;

public class OrderException extends BaseException {

    public OrderException(String errCode, String errMessage) {
        super(errCode, errMessage);
    }


    public OrderException(String errMessage) {
        super("004000", errMessage);
    }
}
