// Stand-in for the company's commons library (outside code that cannot be had): a merchant's answer to an invoice callback, read with fastjson.
package com.brivitra.commons.response;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Accepts both the underscore names (is_success, err_code, err_msg) and the camelCase ones
 * (success / isSuccess, errCode, errMsg). A missing success flag reads as false.
 */
public class UnderlineResponse {

    @JSONField(name = "success", alternateNames = {"is_success", "isSuccess"})
    private boolean success;

    @JSONField(name = "errCode", alternateNames = {"err_code"})
    private String errCode;

    @JSONField(name = "errMsg", alternateNames = {"err_msg"})
    private String errMsg;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
