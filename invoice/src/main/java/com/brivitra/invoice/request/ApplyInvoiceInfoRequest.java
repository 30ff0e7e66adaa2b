/*
 * JSON body for invoice-info lookups: a required merchant number, empty allowed, at most 32
 * characters.
 */
package com.brivitra.invoice.request;

import lombok.Data;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Data
public class ApplyInvoiceInfoRequest {
    @NotNull(message = "商户唯一编号不能为空")
    @Size(max = 32, min = 0, message = "商户唯一编号不能超过32个字符")
    private String merchantNum;
}
