/*
 * Stand-in for the aggregated invoicing platform's client (聚合开票平台客户端).
 * The real client library cannot be had; this stand-in keeps its package, names and shape, and
 * PolyTaxModelClient answers computed from the request instead of calling the platform.
 */
package com.brivitra.polytax.response;

/**
 * Answer to an InvoiceOpenRequest. isSuccess is "T" or "F"; on "F" errorCode/errorMsg say why.
 */
public class InvoiceOpenResponse {

    /** "T" success, "F" failure */
    private String isSuccess;
    private String errorCode;
    private String errorMsg;
    /** echoed from the request */
    private String serialNo;
    /** 12 digits */
    private String invoiceCode;
    /** 8 digits */
    private String invoiceNo;
    private String taxControlCode;
    /** 20 digits */
    private String invoiceCheckCode;
    /** yyyy-MM-dd HH:mm:ss */
    private String invoiceDate;
    /** link to the invoice PDF */
    private String data;
    private String message;

    public InvoiceOpenResponse() {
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

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getTaxControlCode() {
        return taxControlCode;
    }

    public void setTaxControlCode(String taxControlCode) {
        this.taxControlCode = taxControlCode;
    }

    public String getInvoiceCheckCode() {
        return invoiceCheckCode;
    }

    public void setInvoiceCheckCode(String invoiceCheckCode) {
        this.invoiceCheckCode = invoiceCheckCode;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
