// Stand-in for the company's commons library (outside code that cannot be had): request signature check for the SDK interfaces.
package com.brivitra.commons;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.http.HttpServletResponse;

import com.alibaba.fastjson.JSON;
import com.brivitra.commons.response.ResponseUtils;

import org.springframework.util.DigestUtils;

/**
 * Signature rule: take every request parameter except "sign" whose value is not empty, sort them
 * by name, join them as "k1=v1&amp;k2=v2...", append "&amp;key=" + appSecret, and take the MD5 of
 * the UTF-8 bytes as upper-case hex. The caller sends the result as the "sign" parameter.
 */
public final class SignSdkUtils {

    private static final String SIGN_PARAM = "sign";
    private static final String APP_ID_PARAM = "appId";
    private static final String SIGN_ERROR_CODE = "000001";

    private SignSdkUtils() {
    }

    /**
     * Checks the "sign" parameter (and the "appId" parameter, when sent, against appId). On
     * failure writes an error JSON body such as
     * {"success":false,"errCode":"000001","errMsg":"签名验证失败"} to response and returns false.
     * A blank appSecret rejects every request, since anyone could sign with an empty key.
     * A parameter sent several times is signed with its first value.
     */
    public static boolean validateSign(HttpServletResponse response, Map<String, String[]> params,
                                       String appId, String appSecret) {
        if (appSecret == null || appSecret.trim().isEmpty()) {
            return reject(response, "签名密钥未配置");
        }
        Map<String, String> values = new TreeMap<>();
        if (params != null) {
            for (Map.Entry<String, String[]> e : params.entrySet()) {
                String[] v = e.getValue();
                if (e.getKey() != null && v != null && v.length > 0 && v[0] != null) {
                    values.put(e.getKey(), v[0]);
                }
            }
        }
        String sentSign = values.get(SIGN_PARAM);
        if (sentSign == null || sentSign.isEmpty()) {
            return reject(response, "缺少签名参数");
        }
        String sentAppId = values.get(APP_ID_PARAM);
        if (sentAppId != null && !sentAppId.isEmpty() && !sentAppId.equals(appId)) {
            return reject(response, "appId不正确");
        }
        String expected = sign(values, appSecret);
        byte[] a = expected.getBytes(StandardCharsets.UTF_8);
        byte[] b = sentSign.toUpperCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8);
        if (!MessageDigest.isEqual(a, b)) {
            return reject(response, "签名验证失败");
        }
        return true;
    }

    /**
     * Upper-case hex MD5 of the sorted non-empty parameters (without "sign") joined as
     * "k1=v1&amp;k2=v2", followed by "&amp;key=" + appSecret.
     */
    public static String sign(Map<String, String> params, String appSecret) {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
                String value = e.getValue();
                if (SIGN_PARAM.equals(e.getKey()) || value == null || value.isEmpty()) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(e.getKey()).append('=').append(value);
            }
        }
        if (sb.length() > 0) {
            sb.append('&');
        }
        sb.append("key=").append(appSecret == null ? "" : appSecret);
        return DigestUtils.md5DigestAsHex(sb.toString().getBytes(StandardCharsets.UTF_8)).toUpperCase(Locale.ROOT);
    }

    // The request is refused even when the error body cannot be written.
    private static boolean reject(HttpServletResponse response, String message) {
        if (response != null && !response.isCommitted()) {
            response.setCharacterEncoding("UTF-8");
            response.setContentType("application/json;charset=UTF-8");
            try {
                response.getWriter().write(JSON.toJSONString(ResponseUtils.errorCamel(SIGN_ERROR_CODE, message)));
                response.getWriter().flush();
            } catch (IOException ignored) {
                // the client has gone away; nothing more to tell it
            }
        }
        return false;
    }
}
