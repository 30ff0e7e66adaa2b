// Stand-in for the company's commons library (outside code that cannot be had): base JSON response.
package com.brivitra.commons.response;

/**
 * Outcome part of every JSON answer: {"success":..,"errCode":..,"errMsg":..}. Subclasses add the
 * data. The setters and the no-argument constructor let Jackson read such answers back (Feign).
 */
public class Response {

    private boolean success;

    private String errCode;

    private String errMsg;

    public Response() {
    }

    /**
     * A null success counts as false.
     */
    public Response(Boolean success, String errCode, String errMsg) {
        this.success = Boolean.TRUE.equals(success);
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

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
