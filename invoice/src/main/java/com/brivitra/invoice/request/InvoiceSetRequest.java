/*
 * Merchant invoicing settings request. Only merchantNum, enable and minNum are required; the other
 * fields may be null.
 */
package com.brivitra.invoice.request;

import lombok.Data;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Data
public class InvoiceSetRequest {
    @NotNull(message = "商户唯一编号不能为空")
    @Size(message = "商户唯一编号不能超过32个字符", max = 32, min = 0)
    private String merchantNum;

    @NotNull(message = "开关状态不能为空")
    private String enable;

    private String electron;

    private String paper;

    /**
     * Any non-null string passes, including an empty or non-numeric one.
     */
    @NotNull(message = "开具发票的最小金额不能为空")
    private String minNum;

    private String maxNum;
}
