// Stand-in for the company's public upload module (outside code that cannot be had): download links of uploaded files.
package com.brivitra.publicmodule.domain.upload.service;

import java.io.UnsupportedEncodingException;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.util.UriUtils;

/**
 * Turns the stored key of an uploaded file into a download link under upload.download.domain.
 */
@Service
public class UploadFileService {

    @Value("${upload.download.domain:http://127.0.0.1:8090/files}")
    private String downloadDomain;

    /**
     * domain + "/" + key, the key encoded as a URL path (UTF-8, spaces as %20);
     * null for a null key.
     */
    public String getDownloadUrl(String key) {
        if (key == null) {
            return null;
        }
        String domain = downloadDomain == null ? "" : downloadDomain.trim();
        while (domain.endsWith("/")) {
            domain = domain.substring(0, domain.length() - 1);
        }
        String path = key.startsWith("/") ? key.substring(1) : key;
        try {
            return domain + "/" + UriUtils.encodePath(path, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
