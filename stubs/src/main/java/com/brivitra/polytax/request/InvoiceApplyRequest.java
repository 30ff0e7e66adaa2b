/*
 * Stand-in for the aggregated invoicing platform's client (聚合开票平台客户端).
 * The real client library cannot be had; this stand-in keeps its package, names and shape, and
 * PolyTaxModelClient answers computed from the request instead of calling the platform.
 */
package com.brivitra.polytax.request;

import com.brivitra.polypay.GenerateResponse;

/**
 * A merchant's application to issue invoices through the platform; answered with a
 * GenerateResponse. The command's string fields deviceType, depositType, enable and
 * taxpayerTypeNumber are held here as Byte / Long.
 */
public class InvoiceApplyRequest implements PolyTaxRequest<GenerateResponse> {

    private String merchantName;
    private String merchantNum;
    private String contact;
    private String merchantPhone;
    /** 设备类型 */
    private Byte deviceType;
    /** 税盘编号 */
    private String taxDiskNo;
    /** 税盘密钥 */
    private String taxDiskKey;
    /** 税盘密码 */
    private String taxDiskPassword;
    private Byte depositType;
    private String provinceCode;
    /** 销方名称 */
    private String sellerTaxName;
    /** 销方税号 */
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
    private Byte enable;
    private String invoiceType;
    private Long taxpayerTypeNumber;
    private String imgPortrait;
    private String wordPortrait;
    /** 聚合开票平台给的唯一标识 */
    private String appId;
    /** 审核结果回调地址 */
    private String callBackUrl;

    public InvoiceApplyRequest() {
    }

    /** The response type the platform answers this request with. Not a bean property. */
    @Override
    public Class<GenerateResponse> responseType() {
        return GenerateResponse.class;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantNum() {
        return merchantNum;
    }

    public void setMerchantNum(String merchantNum) {
        this.merchantNum = merchantNum;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getMerchantPhone() {
        return merchantPhone;
    }

    public void setMerchantPhone(String merchantPhone) {
        this.merchantPhone = merchantPhone;
    }

    public Byte getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(Byte deviceType) {
        this.deviceType = deviceType;
    }

    public String getTaxDiskNo() {
        return taxDiskNo;
    }

    public void setTaxDiskNo(String taxDiskNo) {
        this.taxDiskNo = taxDiskNo;
    }

    public String getTaxDiskKey() {
        return taxDiskKey;
    }

    public void setTaxDiskKey(String taxDiskKey) {
        this.taxDiskKey = taxDiskKey;
    }

    public String getTaxDiskPassword() {
        return taxDiskPassword;
    }

    public void setTaxDiskPassword(String taxDiskPassword) {
        this.taxDiskPassword = taxDiskPassword;
    }

    public Byte getDepositType() {
        return depositType;
    }

    public void setDepositType(Byte depositType) {
        this.depositType = depositType;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getSellerTaxName() {
        return sellerTaxName;
    }

    public void setSellerTaxName(String sellerTaxName) {
        this.sellerTaxName = sellerTaxName;
    }

    public String getSellerTaxNo() {
        return sellerTaxNo;
    }

    public void setSellerTaxNo(String sellerTaxNo) {
        this.sellerTaxNo = sellerTaxNo;
    }

    public String getTaxBureau() {
        return taxBureau;
    }

    public void setTaxBureau(String taxBureau) {
        this.taxBureau = taxBureau;
    }

    public String getSellerPerson() {
        return sellerPerson;
    }

    public void setSellerPerson(String sellerPerson) {
        this.sellerPerson = sellerPerson;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIndustryNumber() {
        return industryNumber;
    }

    public void setIndustryNumber(String industryNumber) {
        this.industryNumber = industryNumber;
    }

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public void setGoodsNumber(String goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public String getAccountBank() {
        return accountBank;
    }

    public void setAccountBank(String accountBank) {
        this.accountBank = accountBank;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCrossNumber() {
        return crossNumber;
    }

    public void setCrossNumber(String crossNumber) {
        this.crossNumber = crossNumber;
    }

    public Byte getEnable() {
        return enable;
    }

    public void setEnable(Byte enable) {
        this.enable = enable;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public Long getTaxpayerTypeNumber() {
        return taxpayerTypeNumber;
    }

    public void setTaxpayerTypeNumber(Long taxpayerTypeNumber) {
        this.taxpayerTypeNumber = taxpayerTypeNumber;
    }

    public String getImgPortrait() {
        return imgPortrait;
    }

    public void setImgPortrait(String imgPortrait) {
        this.imgPortrait = imgPortrait;
    }

    public String getWordPortrait() {
        return wordPortrait;
    }

    public void setWordPortrait(String wordPortrait) {
        this.wordPortrait = wordPortrait;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getCallBackUrl() {
        return callBackUrl;
    }

    public void setCallBackUrl(String callBackUrl) {
        this.callBackUrl = callBackUrl;
    }
}
