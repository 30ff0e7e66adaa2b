/*
 * Stand-in for the aggregated invoicing platform's client (聚合开票平台客户端).
 * The real client library cannot be had; this stand-in keeps its package, names and shape, and
 * PolyTaxModelClient answers computed from the request instead of calling the platform.
 */
package com.brivitra.polypay;

/**
 * Generic platform answer (used for invoice applies). isSuccess is "T" or "F"; on "F"
 * errorCode/errorMsg say why.
 */
public class GenerateResponse {

    /** "T" success, "F" failure */
    private String isSuccess;
    private String errorCode;
    private String errorMsg;

    public GenerateResponse() {
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
