/*
 * Request carrying one outbound serial number for looking up an invoice result.
 */
package com.brivitra.invoice.request;

import lombok.Data;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Data
public class InvoiceResultQueryRequest {
    /**
     * Null fails, but an empty string passes.
     */
    @NotNull(message = "开票流水号不能为空")
    @Size(message = "开票流水号不能超过50个字符", max = 50, min = 0)
    private String outSerialNo;
}
