/*
 * Error for the invoice feature being switched off; the default code 001001 is the same one
 * MerchantApplyException uses by default.
 */
package com.brivitra.invoice.exception;

import com.brivitra.commons.exception.BaseException;

/**
 * 发票功能关闭
 */
public class InvoiceSettingException extends BaseException {

    public InvoiceSettingException() {
        super("001001", "发票功能已关闭,请联系商家进行处理！");
    }

    public InvoiceSettingException(String errCode, String errMessage) {
        super(errCode, errMessage);
    }
}
