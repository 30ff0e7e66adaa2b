/*
 * Token error; the message-only form uses code 003000, and the other takes an explicit code.
 */
package com.brivitra.invoice.exception;

import com.brivitra.commons.exception.BaseException;

/**
 * token异常
 */
public class TokenException extends BaseException {

    public TokenException(String errCode, String errMessage) {
        super(errCode, errMessage);
    }

    public TokenException(String errMessage) {
        super("003000", errMessage);
    }
}
