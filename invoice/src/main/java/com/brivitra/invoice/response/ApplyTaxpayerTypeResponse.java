package com.brivitra.invoice.response;

import lombok.Data;

/**
 * 纳税人类型实体
 */
@Data
public class ApplyTaxpayerTypeResponse {

    /**
     * 纳税人类型编号
     */
    private Long taxpayerTypeNumber;

    /**
     * 纳税人类型名称
     */
    private String taxpayerTypeName;

}
