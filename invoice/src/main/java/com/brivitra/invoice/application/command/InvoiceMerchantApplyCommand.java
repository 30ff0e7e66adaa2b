/*
 * Carries a merchant's invoice application as plain string fields; Lombok @Data generates getters,
 * setters, equals, hashCode and toString.
 */
package com.brivitra.invoice.application.command;

import lombok.Data;

/**
 * 商户端参数
 */
@Data
public class InvoiceMerchantApplyCommand {

    /**
     * Every field is a String, so phone, tax and account numbers keep their text form, including
     * leading zeros, and no field is checked or converted here.
     */
    private String merchantName;
    private String merchantNum;
    private String contact;
    private String merchantPhone;
    private String deviceType;
    private String taxDiskNo;
    private String taxDiskKey;
    private String taxDiskPassword;
    private String depositType;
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
    private String taxpayerTypeNumber;
    private String imgPortrait;
    private String wordPortrait;

}
