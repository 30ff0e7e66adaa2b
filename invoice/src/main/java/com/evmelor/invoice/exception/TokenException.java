/*
 * Token errors take either both a code and a message, or only a message, in which case the code
 * defaults to 003000.
 */
package com.evmelor.invoice.exception;

import com.brivitra.commons.exception.BaseException;

public class TokenException extends BaseException {

    public TokenException(String errCode, String errMessage) {
        super(errCode, errMessage);
    }


    public TokenException(String errMessage) {
        super("003000", errMessage);
    }
}
