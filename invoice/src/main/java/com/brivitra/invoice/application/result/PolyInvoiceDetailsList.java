package com.brivitra.invoice.application.result;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 团体开票明细行
 */

@Data
public class PolyInvoiceDetailsList {

    //外部下发的对应的流水号
    private String outSerialNo;

    //序号 1
    private String goodsLineNo;

    //是否大于等于0 2
    private String goodsLineNature;

    //商品编码 3
    private String goodsCode;

    //商品扩展编码 4
    private String goodsExtendCode;

    //商品名称 5
    private String goodsName;

    //税收分类编码 6
    private String goodsTaxItem;

    //商品规格型号 7
    private String goodsSpecification;

    //商品单位 8
    private String goodsUnit;

    //商品数量 9
    private String goodsQuantity;

    //商品单价，包含：含税单价、不含税单价 10
    private BigDecimal goodsPrice;

    //总金额（不含税金额） 11
    private BigDecimal goodsTotalPrice;

    //总税额 12
    private BigDecimal goodsTotalTax;

    //税率 13
    private BigDecimal goodsTaxRate;

    //单行折扣序号 14
    private String goodsDiscountLineNo;

    //含税价格标志，包含：0不含税、1含税 15
    private String priceTaxMark;

    //增值税特殊管理，目前仅支持收费公路通行费（四类）增值税电子普通发票：不传 16
    private String vatSpecialManagement;

    //免税标志，0：非免税；1：免税；2：不征税；3：普通零税率 17
    private String freeTaxMark;

    //优惠政策标识 0：不使用；1：使用 18
    private String preferentialMark;

}
