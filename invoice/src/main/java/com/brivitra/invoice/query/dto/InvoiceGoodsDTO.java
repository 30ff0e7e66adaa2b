package com.brivitra.invoice.query.dto;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 商品信息
 */
@Data
public class InvoiceGoodsDTO {

    /**
     * 商品编号
     */
    private String goodsNumber;
    /**
     * 商品名称
     */
    private String goodsName;
    /**
     * 纳税人类型代码
     */
    private Long taxpayerTypeNumber;
    /**
     * 纳税人类型名称
     */
    private String taxpayerTypeName;
    /**
     * 税率
     */
    private BigDecimal tax;

}
