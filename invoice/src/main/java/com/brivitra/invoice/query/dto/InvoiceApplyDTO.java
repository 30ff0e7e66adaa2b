/*
 * Holds a merchant's whole invoicing application. It covers the tax device and its access data,
 * seller tax identity and contact, industry and goods numbers, bank account, invoice type, and
 * taxpayer type. It also carries the uploaded application form images with their links, the audit
 * status, the switch, and the apply, sign, create and update times.
 */
package com.brivitra.invoice.query.dto;

import lombok.Data;

import java.util.Date;

/**
 * 商户开票申请信息
 */
@Data
public class InvoiceApplyDTO {
    private Long id;
    private String merchantNum;
    private Byte deviceType;
    private String taxDiskNo;
    private String taxDiskKey;
    private String taxDiskPassword;
    private Byte depositType;
    private String provinceCode;
    private String sellerTaxName;
    private String sellerTaxNo;
    private String taxBureau;
    private String sellerPerson;
    private String mobilePhone;
    private String email;
    private String industryNumber;
    private String goodsNumber;
    private String accountBank;
    private String accountNumber;
    private String address;
    private String crossNumber;
    private Byte status;
    private Byte enable;
    private String invoiceType;
    private Long taxpayerTypeNumber;
    private String imgPortrait;
    private String wordPortrait;
    private String imgPortraitLink;
    private String wordPortraitLink;
    private Date applyTime;
    private Date signTime;
    private Date createTime;
    private Date updateTime;
}
