/*
 * Stand-in for the aggregated invoicing platform's client (聚合开票平台客户端).
 * The real client library cannot be had; this stand-in keeps its package, names and shape, and
 * PolyTaxModelClient answers computed from the request instead of calling the platform.
 */
package com.brivitra.polytax.request;

import com.brivitra.polytax.response.CompanySearchResponse;

/**
 * Company-header (云抬头) search by tax id; answered with a CompanySearchResponse.
 */
public class CompanySearchRequest implements PolyTaxRequest<CompanySearchResponse> {

    /** 纳税人识别号 to look up */
    private String taxId;
    /** 聚合开票平台给的唯一标识 */
    private String appId;

    public CompanySearchRequest() {
    }

    /** The response type the platform answers this request with. Not a bean property. */
    @Override
    public Class<CompanySearchResponse> responseType() {
        return CompanySearchResponse.class;
    }

    public String getTaxId() {
        return taxId;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
