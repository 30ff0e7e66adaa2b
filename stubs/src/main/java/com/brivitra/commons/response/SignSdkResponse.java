// Stand-in for the company's commons library (outside code that cannot be had): answer of the signed SDK interfaces.
package com.brivitra.commons.response;

/**
 * {"isSuccess":..,"errCode":..,"errMsg":..}; isSuccess starts as true and is set to false on error.
 */
public class SignSdkResponse {

    private Boolean isSuccess = Boolean.TRUE;

    private String errCode;

    private String errMsg;

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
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
