package com.brivitra.invoice.query.dto;

import lombok.Data;

import java.math.BigDecimal;

/**
 * Lombok generates accessors here; status is a primitive byte, so a missing value reads as 0, not
 * null, unlike the String and BigDecimal fields.
 */
@Data
public class InvoiceInfoDTO {

    /** 发票序列号 */
    private String serialNo;
    /** 抬头 */
    private String invoiceTitle;
    /** 发票状态 */
    private String statusText;
    /** 发票状态ID */
    private byte status;
    /** 订单号 */
    private String orderNumber;
    /** pdf 链接地址 */
    private String invoiceURL;
    /** 发票类型 */
    private String invoiceTypeCode;
    /** 设备类型 */
    private String deviceType;
    /** 开票类型 */
    private String openInvoiceType;
    /** 抬头类型 */
    private String invoiceTitleType;
    /** 邮箱地址 */
    private String mail;
    /** 手机号码 */
    private String mobilePhone;
    /** 开票时间 */
    private String invoiceTime;
    /** 开票类型 */
    private String invoiceType;
    /** 发票金额 */
    private BigDecimal invoiceAmount;
    /** 纳税人识别号 */
    private String taxNo;


}
