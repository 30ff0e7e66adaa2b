// Stand-in for the company's commons library (outside code that cannot be had): JSON response with camelCase names and a data payload.
package com.brivitra.commons.response;

/**
 * {"success":..,"errCode":..,"errMsg":..,"data":..}.
 */
public class CamelResponse<T> extends Response {

    private T data;

    public CamelResponse() {
    }

    public CamelResponse(Boolean success) {
        super(success, null, null);
    }

    public CamelResponse(Boolean success, String errCode, String errMsg) {
        super(success, errCode, errMsg);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
