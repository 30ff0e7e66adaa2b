/*
 * Request holding only a merchant number, required and at most 32 characters; an empty string
 * still passes.
 */
package com.brivitra.invoice.request;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

@Data
public class InvoiceMerchantApplyInfoRequest {
    @NotNull(message = "商户唯一编号不能为空")
    @Size(min = 0, max = 32, message = "商户唯一编号不能超过32个字符")
    private String merchantNum;
}
