/*
 * Stand-in for the aggregated invoicing platform's client (聚合开票平台客户端).
 * The real client library cannot be had, and the platform it talks to (which drives the tax-control
 * devices and the tax bureau) is not rebuilt. This stand-in keeps the client's package, names and
 * shape, and answers plainly, computed from the request: no network, no canned answers.
 */
package com.brivitra.polytax.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.brivitra.polypay.GenerateResponse;
import com.brivitra.polytax.request.CompanySearchRequest;
import com.brivitra.polytax.request.InvoiceApplyRequest;
import com.brivitra.polytax.request.InvoiceOpenRequest;
import com.brivitra.polytax.request.PolyTaxRequest;
import com.brivitra.polytax.response.CompanySearchResponse;
import com.brivitra.polytax.response.InvoiceOpenResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.StreamUtils;

/**
 * The client, built per call with the app secret the platform issued.
 * <ul>
 * <li>A blank app secret makes every call fail: applies and opens answer "F" with errorCode
 * {@value #ERR_AUTH}; a company search answers an empty response (all fields null).</li>
 * <li>Company search: looks the tax id up in the classpath file {@value #COMPANIES_RESOURCE};
 * an unknown or blank tax id gives an empty response.</li>
 * <li>Invoice apply: requires merchantNum, sellerTaxNo, sellerTaxName, taxDiskNo or deviceType,
 * appId and callBackUrl, and a sellerTaxNo of 15-20 letters or digits; answers "T", or "F" with
 * an errorMsg naming the problem.</li>
 * <li>Invoice open: requires serialNo, sellerTaxNo, appId, invoiceTotalPriceTax &gt; 0 and a
 * non-empty JSON array in invoiceDetailsList; answers "T" with an invoice code (12 digits), number
 * (8 digits), check code (20 digits) and tax-control code all derived from a SHA-256 hash of the
 * serial number (so the same serial always gets the same ones), invoiceDate = now as
 * yyyy-MM-dd HH:mm:ss, the serial number echoed and data = "invoice/&lt;serialNo&gt;.pdf"; or
 * "F" with the reason.</li>
 * </ul>
 */
public class PolyTaxModelClient implements PolyTaxClient {

    /** isSuccess value of an accepted request. */
    public static final String SUCCESS = "T";
    /** isSuccess value of a refused request. */
    public static final String FAILURE = "F";

    /** No app secret: the request cannot be signed. */
    public static final String ERR_AUTH = "40001";
    /** A required parameter is missing. */
    public static final String ERR_MISSING = "40002";
    /** A parameter is present but malformed or out of range. */
    public static final String ERR_INVALID = "40003";

    /** Classpath file of the companies a search can find. */
    public static final String COMPANIES_RESOURCE = "polytax/companies.json";

    /** Path prefix of the invoice PDF link returned in {@code data}. */
    public static final String PDF_BASE = "invoice/";

    private static final Pattern TAX_NO = Pattern.compile("[A-Za-z0-9]{15,20}");

    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private final String appSecret;

    public PolyTaxModelClient(String appSecret) {
        this.appSecret = appSecret;
    }

    @Override
    public <T> T execute(PolyTaxRequest<T> request) {
        if (request == null) {
            throw new IllegalArgumentException("request must not be null");
        }
        Object answer;
        if (request instanceof CompanySearchRequest) {
            answer = search((CompanySearchRequest) request);
        } else if (request instanceof InvoiceApplyRequest) {
            answer = apply((InvoiceApplyRequest) request);
        } else if (request instanceof InvoiceOpenRequest) {
            answer = open((InvoiceOpenRequest) request);
        } else {
            throw new IllegalArgumentException("unsupported request type: " + request.getClass().getName());
        }
        return request.responseType().cast(answer);
    }

    // ------------------------------------------------------------------ company search

    private CompanySearchResponse search(CompanySearchRequest request) {
        if (StringUtils.isBlank(appSecret) || StringUtils.isBlank(request.getTaxId())) {
            return new CompanySearchResponse();
        }
        String wanted = request.getTaxId().trim().toUpperCase(Locale.ROOT);
        for (CompanySearchResponse company : Companies.ALL) {
            if (company.getTaxId() != null && wanted.equals(company.getTaxId().trim().toUpperCase(Locale.ROOT))) {
                CompanySearchResponse copy = new CompanySearchResponse();
                copy.setQueryName(company.getQueryName());
                copy.setTaxId(company.getTaxId());
                copy.setResult(company.getResult());
                return copy;
            }
        }
        return new CompanySearchResponse();
    }

    /** The companies file, read once on first use. */
    private static final class Companies {
        static final List<CompanySearchResponse> ALL = load();

        private static List<CompanySearchResponse> load() {
            ClassLoader loader = PolyTaxModelClient.class.getClassLoader();
            try (InputStream in = loader.getResourceAsStream(COMPANIES_RESOURCE)) {
                if (in == null) {
                    throw new IllegalStateException("classpath resource " + COMPANIES_RESOURCE + " is missing");
                }
                List<CompanySearchResponse> list = JSON.parseArray(
                        StreamUtils.copyToString(in, StandardCharsets.UTF_8), CompanySearchResponse.class);
                return list == null ? Collections.<CompanySearchResponse>emptyList() : Collections.unmodifiableList(list);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + COMPANIES_RESOURCE, e);
            }
        }
    }

    // ------------------------------------------------------------------ invoice apply

    private GenerateResponse apply(InvoiceApplyRequest request) {
        if (StringUtils.isBlank(appSecret)) {
            return generate(FAILURE, ERR_AUTH, "appSecret为空，无法签名请求");
        }
        List<String> missing = new ArrayList<>();
        requireText(missing, "merchantNum", request.getMerchantNum());
        requireText(missing, "sellerTaxNo", request.getSellerTaxNo());
        requireText(missing, "sellerTaxName", request.getSellerTaxName());
        if (StringUtils.isBlank(request.getTaxDiskNo()) && request.getDeviceType() == null) {
            missing.add("taxDiskNo或deviceType");
        }
        requireText(missing, "appId", request.getAppId());
        requireText(missing, "callBackUrl", request.getCallBackUrl());
        if (!missing.isEmpty()) {
            return generate(FAILURE, ERR_MISSING, "缺少必填参数: " + StringUtils.join(missing, ", "));
        }
        if (!TAX_NO.matcher(request.getSellerTaxNo().trim()).matches()) {
            return generate(FAILURE, ERR_INVALID, "sellerTaxNo格式不正确: 应为15-20位字母或数字");
        }
        return generate(SUCCESS, null, null);
    }

    private static GenerateResponse generate(String isSuccess, String errorCode, String errorMsg) {
        GenerateResponse response = new GenerateResponse();
        response.setIsSuccess(isSuccess);
        response.setErrorCode(errorCode);
        response.setErrorMsg(errorMsg);
        return response;
    }

    // ------------------------------------------------------------------ invoice open

    private InvoiceOpenResponse open(InvoiceOpenRequest request) {
        if (StringUtils.isBlank(appSecret)) {
            return openFailure(request, ERR_AUTH, "appSecret为空，无法签名请求");
        }
        List<String> missing = new ArrayList<>();
        requireText(missing, "serialNo", request.getSerialNo());
        requireText(missing, "sellerTaxNo", request.getSellerTaxNo());
        requireText(missing, "appId", request.getAppId());
        requireText(missing, "invoiceTotalPriceTax", request.getInvoiceTotalPriceTax());
        requireText(missing, "invoiceDetailsList", request.getInvoiceDetailsList());
        if (!missing.isEmpty()) {
            return openFailure(request, ERR_MISSING, "缺少必填参数: " + StringUtils.join(missing, ", "));
        }
        BigDecimal total;
        try {
            total = new BigDecimal(request.getInvoiceTotalPriceTax().trim());
        } catch (NumberFormatException e) {
            return openFailure(request, ERR_INVALID, "invoiceTotalPriceTax不是合法金额: " + request.getInvoiceTotalPriceTax());
        }
        if (total.signum() <= 0) {
            return openFailure(request, ERR_INVALID, "invoiceTotalPriceTax必须大于0: " + request.getInvoiceTotalPriceTax());
        }
        JSONArray details;
        try {
            details = JSON.parseArray(request.getInvoiceDetailsList());
        } catch (JSONException | ClassCastException e) {
            return openFailure(request, ERR_INVALID, "invoiceDetailsList不是合法的JSON数组");
        }
        if (details == null || details.isEmpty()) {
            return openFailure(request, ERR_INVALID, "invoiceDetailsList不能为空");
        }

        String serialNo = request.getSerialNo();
        InvoiceOpenResponse response = new InvoiceOpenResponse();
        response.setIsSuccess(SUCCESS);
        response.setSerialNo(serialNo);
        response.setInvoiceCode(digits("invoiceCode", serialNo, 12));
        response.setInvoiceNo(digits("invoiceNo", serialNo, 8));
        response.setInvoiceCheckCode(digits("invoiceCheckCode", serialNo, 20));
        response.setTaxControlCode(hex("taxControlCode", serialNo, 24));
        response.setInvoiceDate(new SimpleDateFormat(DATE_PATTERN).format(new Date()));
        response.setData(PDF_BASE + urlEncode(serialNo) + ".pdf");
        response.setMessage("开票成功");
        return response;
    }

    private static InvoiceOpenResponse openFailure(InvoiceOpenRequest request, String errorCode, String errorMsg) {
        InvoiceOpenResponse response = new InvoiceOpenResponse();
        response.setIsSuccess(FAILURE);
        response.setErrorCode(errorCode);
        response.setErrorMsg(errorMsg);
        response.setSerialNo(request.getSerialNo());
        response.setMessage(errorMsg);
        return response;
    }

    // ------------------------------------------------------------------ helpers

    private static void requireText(List<String> missing, String name, String value) {
        if (StringUtils.isBlank(value)) {
            missing.add(name);
        }
    }

    /** {@code count} (at most 32) decimal digits taken from SHA-256 of purpose + ":" + seed. */
    static String digits(String purpose, String seed, int count) {
        byte[] hash = sha256(purpose + ":" + seed);
        StringBuilder sb = new StringBuilder(count);
        for (int i = 0; i < count; i++) {
            sb.append((hash[i] & 0xff) % 10);
        }
        return sb.toString();
    }

    /** {@code count} (at most 64) upper-case hex digits of SHA-256 of purpose + ":" + seed. */
    static String hex(String purpose, String seed, int count) {
        byte[] hash = sha256(purpose + ":" + seed);
        StringBuilder sb = new StringBuilder(64);
        for (byte b : hash) {
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.substring(0, count);
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("SHA-256 unavailable", e);
        }
    }

    private static String urlEncode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
