/*
 * Holds one invoice application request as plain string fields, with no logic or validation of its
 * own.
 */
package com.brivitra.invoice.application.command;

import lombok.Data;

/**
 * Lombok adds getters, setters, equals, hashCode, toString and a required-args constructor, which
 * takes no arguments here because no field is final.
 */
@Data
public class InvoiceApplyCommand {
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
    /**
     * Values such as this flag are kept as raw strings, so nothing here parses them or checks
     * their range.
     */
    private String enable;
    private String invoiceType;
    private String taxpayerTypeNumber;
    private String imgPortrait;
    private String wordPortrait;
}
