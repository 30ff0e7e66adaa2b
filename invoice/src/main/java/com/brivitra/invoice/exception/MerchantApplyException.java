/*
 * Error for a merchant that has not applied for invoicing; code 001001 by default, or a
 * caller-given code.
 */
package com.brivitra.invoice.exception;

import com.brivitra.commons.exception.BaseException;

/**
 * 商户权限异常
 */
public class MerchantApplyException extends BaseException {

    public MerchantApplyException() {
        super("001001", "该商户未申请发票功能");
    }

    public MerchantApplyException(String errCode, String errMessage) {
        super(errCode, errMessage);
    }
}
