/*
 * Request body that carries only a merchant number, which must be present and at most 32
 * characters long.
 */
package com.brivitra.invoice.request;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

@Data
public class InvoiceQuerySetRequest {

    @NotNull(message = "商户唯一编号不能为空")
    @Size(message = "商户唯一编号不能超过32个字符", max = 32,min = 0)
    private String merchantNum;

}
