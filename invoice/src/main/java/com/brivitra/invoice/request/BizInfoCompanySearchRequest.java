/*
 * Holds the tax ID for a title lookup. `@NotNull` rejects a missing ID only; an empty string still
 * passes validation.
 */
package com.brivitra.invoice.request;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 云抬头查询
 */
@Data
public class BizInfoCompanySearchRequest {
    @NotNull(message = "企业税号不能为空")
    private String taxId;
}
