/*
 * Carries the list filters inherited from the parent plus a status string. Paging uses `pageNO`
 * and `everyPageCount`, which are boxed so that they may be absent.
 */
package com.brivitra.invoice.request;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 开票列表
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class InvoiceListRequest extends InvoiceQueryCommonRequest {
    private String status;
    private Integer pageNO;
    private Integer everyPageCount;
}
