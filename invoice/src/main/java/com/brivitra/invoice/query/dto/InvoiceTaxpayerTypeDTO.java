/*
 * Pairs a taxpayer type's numeric identifier with its readable name.
 */
package com.brivitra.invoice.query.dto;

import lombok.Data;

@Data
public class InvoiceTaxpayerTypeDTO {
    /**
     * 纳税人类型编号
     */
    private Long taxpayerTypeNumber;

    /**
     * 纳税人类型名称
     */
    private String taxpayerTypeName;
}
