/*
 * Carries a merchant's invoicing application details, including tax disk, seller, bank and
 * taxpayer information, as a Lombok data object whose null fields Jackson leaves out.
 */
package com.brivitra.invoice.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import lombok.Data;

@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class InvoiceMerchantApplyInfoResponse {
    private String merchantNum;
    private Byte deviceType;
    private String taxDiskNo;
    private String taxDiskKey;
    private String taxDiskPassword;
    private Byte depositType;
    private String provinceCode;
    private String provinceName;
    private String sellerTaxName;
    private String sellerTaxNo;
    private String taxBureau;
    private String sellerPerson;
    private String mobilePhone;
    private String email;
    private String industryNumber;
    private String industryName;
    private String goodsNumber;
    private String goodsName;
    private String accountBank;
    private String accountNumber;
    private String address;
    private String crossNumber;
    private Long taxpayerTypeNumber;
    private String taxpayerTypeName;
    /**
     * Each image and wording value has a separate Link field, and the two are plain strings set
     * independently.
     */
    private String imgPortrait;
    private String imgPortraitLink;
    private String wordPortrait;
    private String wordPortraitLink;
}
