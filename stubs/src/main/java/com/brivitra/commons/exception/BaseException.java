// Stand-in for the company's commons library (outside code that cannot be had): base business exception carrying an error code.
package com.brivitra.commons.exception;

/**
 * Unchecked business exception with an error code next to the message.
 */
public class BaseException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final String errCode;

    public BaseException(String errCode, String message) {
        super(message);
        this.errCode = errCode;
    }

    public String getErrCode() {
        return errCode;
    }
}
