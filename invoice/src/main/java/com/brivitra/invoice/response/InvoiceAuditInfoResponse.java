/*
 * Holds a merchant's invoicing application as shown to its agent for audit. Unlike the application
 * DTO, it carries industry and goods names next to the goods number. It has no tax device key,
 * switch, image links or timestamps.
 */
package com.brivitra.invoice.response;

import lombok.Data;

/**
 * 商户所属代理商的开票申请信息
 */
@Data
public class InvoiceAuditInfoResponse {
    private String merchantNum;
    private Byte deviceType;
    private String taxDiskNo;
    private String taxDiskPassword;
    private Byte depositType;
    private String provinceCode;
    private String sellerTaxName;
    private String sellerTaxNo;
    private String taxBureau;
    private String sellerPerson;
    private String mobilePhone;
    private String email;
    private String industryName;
    private String goodsNumber;
    private String goodsName;
    private String accountBank;
    private String accountNumber;
    private String address;
    private String crossNumber;
    private Byte status;
    private String invoiceType;
    private Long taxpayerTypeNumber;
    private String imgPortrait;
    private String wordPortrait;
}
