// Stand-in for the company's commons library (outside code that cannot be had): base of signed SDK requests.
package com.brivitra.commons.request;

/**
 * Parameters every signed request carries besides its own: the caller's appId and the sign
 * (checked by SignSdkUtils before the handler runs).
 */
public class SignSdkRequest {

    private String appId;

    private String sign;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
