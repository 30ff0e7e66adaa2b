/*
 * Raised when a merchant has no application information, always with code 000002; the default
 * message is fixed, and the other constructor uses the caller's text.
 */
package com.evmelor.invoice.exception;

import com.brivitra.commons.exception.BaseException;

/**
 * 商户没有对应的申请信息
 */
public class MerchantApplyException extends BaseException {

    public MerchantApplyException() {
        super("000002", "该商户无申请信息");
    }

    public MerchantApplyException(String errMessage) {
        super("000002", errMessage);
    }
}
