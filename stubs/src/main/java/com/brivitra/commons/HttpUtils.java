// Stand-in for the company's commons library (outside code that cannot be had): plain HTTP client.
package com.brivitra.commons;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

import org.springframework.util.StreamUtils;

/**
 * Minimal JSON-over-HTTP client on java.net.HttpURLConnection.
 */
public final class HttpUtils {

    private static final int CONNECT_TIMEOUT_MS = 5000;
    private static final int READ_TIMEOUT_MS = 10000;

    private HttpUtils() {
    }

    /**
     * POSTs jsonBody (UTF-8, application/json) to url and returns the response body as a String.
     * Only http and https URLs are accepted; redirects are not followed. A status outside 2xx
     * throws an IOException carrying the status and body.
     */
    public static String post(String url, String jsonBody) throws IOException {
        if (url == null || url.trim().isEmpty()) {
            throw new IOException("No URL to post to");
        }
        URLConnection raw = new URL(url.trim()).openConnection();
        if (!(raw instanceof HttpURLConnection)) {
            throw new IOException("Not an http(s) URL: " + url);
        }
        HttpURLConnection conn = (HttpURLConnection) raw;
        try {
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(CONNECT_TIMEOUT_MS);
            conn.setReadTimeout(READ_TIMEOUT_MS);
            conn.setInstanceFollowRedirects(false);
            conn.setUseCaches(false);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            conn.setRequestProperty("Accept", "application/json, text/plain, */*");
            byte[] body = (jsonBody == null ? "" : jsonBody).getBytes(StandardCharsets.UTF_8);
            conn.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
            int status = conn.getResponseCode();
            if (status < 200 || status >= 300) {
                throw new IOException("HTTP " + status + " from " + url + ": " + read(conn.getErrorStream()));
            }
            return read(conn.getInputStream());
        } finally {
            conn.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream input = in) {
            return StreamUtils.copyToString(input, StandardCharsets.UTF_8);
        }
    }
}
