/*
 * Stand-in for the aggregated invoicing platform's client (聚合开票平台客户端).
 * The real client library cannot be had; this stand-in keeps its package, names and shape, and
 * PolyTaxModelClient answers computed from the request instead of calling the platform.
 */
package com.brivitra.polytax.response;

/**
 * Answer to a CompanySearchRequest. All fields are null when the tax id is unknown (or the
 * client has no app secret).
 */
public class CompanySearchResponse {

    /** company name found */
    private String queryName;
    /** its tax id */
    private String taxId;
    /** descriptive text of the company */
    private String result;

    public CompanySearchResponse() {
    }

    public String getQueryName() {
        return queryName;
    }

    public void setQueryName(String queryName) {
        this.queryName = queryName;
    }

    public String getTaxId() {
        return taxId;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
