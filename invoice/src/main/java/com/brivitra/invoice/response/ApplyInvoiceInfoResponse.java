/*
 * Carries one invoice-application record as a plain data holder. Lombok generates its getters,
 * setters, equals/hashCode and toString, and Jackson leaves any field that is still null out of
 * the serialized JSON, so a caller sets only the fields it has.
 */
package com.brivitra.invoice.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @Description 申请开票信息表
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ApplyInvoiceInfoResponse {

    /**
     * Boxed types throughout let an unset value stay null, so it is dropped from the JSON instead
     * of being sent as a default such as 0.
     */
    private java.lang.Long id;
    private java.lang.String merchantNum;
    private java.lang.Byte deviceType;
    private java.lang.String taxDiskNo;
    private java.lang.String taxDiskKey;
    private java.lang.String taxDiskPassword;
    private java.lang.Byte depositType;
    private java.lang.String provinceCode;
    private java.lang.String sellerTaxName;
    private java.lang.String sellerTaxNo;
    private java.lang.String taxBureau;
    private java.lang.String sellerPerson;
    private java.lang.String mobilePhone;
    private java.lang.String email;
    private java.lang.String industryNumber;
    private java.lang.String goodsNumber;
    private java.lang.String accountBank;
    private java.lang.String accountNumber;
    private java.lang.String address;
    private java.lang.String crossNumber;
    private java.lang.Byte status;
    private java.lang.Byte enable;
    private java.lang.String invoiceType;
    /**
     * Plain Long here resolves to the same java.lang.Long as the fully qualified fields.
     */
    private Long taxpayerTypeNumber;
    private java.lang.String imgPortrait;
    private java.lang.String wordPortrait;

    private java.lang.String imgPortraitLink;
    private java.lang.String wordPortraitLink;
    /**
     * No format annotation is set on these dates, so their JSON form depends on the ObjectMapper's
     * settings.
     */
    private java.util.Date applyTime;
    private java.util.Date signTime;
    private java.util.Date createTime;
    private java.util.Date updateTime;


}
