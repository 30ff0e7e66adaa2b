// Stand-in for the company's commons library (outside code that cannot be had): data of one access-log entry.
package com.brivitra.commons.log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;

import com.alibaba.fastjson.JSON;

/**
 * Collects what one request looks like (method, URI, parameter names, optional body) and how it ended
 * (result, elapsed time), and writes it as a begin line and an end line.
 */
public class AccessLogData {

    private static final int MAX_LOGGED_CHARS = 2000;

    private final String requestNO;
    private final String method;
    private final String uri;
    private final String params;
    private final long beginMillis;

    /**
     * Reads the request at once; body is any extra payload to log with the parameters (may be
     * null). The clock for the elapsed time starts here.
     */
    public AccessLogData(HttpServletRequest request, Object body) {
        this.beginMillis = System.currentTimeMillis();
        this.requestNO = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date(beginMillis))
                + String.format("%06d", ThreadLocalRandom.current().nextInt(1000000));
        this.method = request == null ? null : request.getMethod();
        this.uri = request == null ? null : request.getRequestURI();
        // Only the parameter names: values may hold secrets such as the tax disk password.
        Map<String, Object> p = new LinkedHashMap<>();
        if (request != null && request.getParameterMap() != null) {
            p.put("names", request.getParameterMap().keySet());
        }
        if (body != null) {
            p.put("body", body);
        }
        this.params = toText(p);
    }

    /**
     * Generated number of this request: 17-digit timestamp plus 6 random digits.
     */
    public String getRequestNO() {
        return requestNO;
    }

    public void execBegin(Logger log) {
        log.info("request begin: {} {} params={}", method, uri, params);
    }

    public void execEnd(Object result, Logger log) {
        log.info("request end: {} {} result={} elapsed={}ms", method, uri, toText(result),
                System.currentTimeMillis() - beginMillis);
    }

    // JSON when it can be made, else toString(); cut to a bounded length.
    private static String toText(Object value) {
        String text;
        try {
            text = JSON.toJSONString(value);
        } catch (Throwable e) {
            text = String.valueOf(value);
        }
        if (text != null && text.length() > MAX_LOGGED_CHARS) {
            text = text.substring(0, MAX_LOGGED_CHARS) + "...(" + text.length() + " chars)";
        }
        return text;
    }
}
