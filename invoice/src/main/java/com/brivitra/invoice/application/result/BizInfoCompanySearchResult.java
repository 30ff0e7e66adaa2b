/*
 * Holds the company name, tax ID and raw result of a title lookup.
 */
package com.brivitra.invoice.application.result;

import lombok.Data;

/**
 * 云抬头查询结果
 */
@Data
public class BizInfoCompanySearchResult {
    private String queryName;
    private String taxId;
    private String result;
}
