package com.brivitra.invoice.query.dto;

import lombok.Data;

import java.math.BigDecimal;

/**
 * Lombok generates accessors, equals, hashCode and toString over every field. status is a
 * primitive byte, so it defaults to 0 and is never null, unlike statusText. Generated equals
 * treats invoiceAmount values such as 1.0 and 1.00 as different.
 */
@Data
public class InvoiceInfoDTO {
    /**
     * 状态描述
     */
    private String statusText;

    /**
     * 状态
     */
    private byte status;

    /**
     * 开票类型
     */
    private String openInVoiceType;

    /**
     * 发票类型
     */
    private String invoiceType;

    /**
     * 下单时间
     */
    private String orderTime;

    /**
     * 发票金额
     */
    private BigDecimal invoiceAmount;

    /**
     * 收票人手机号
     */
    private String mobilePhone;

    /**
     * 收票人邮箱号
     */
    private String mail;

    /**
     * 订单号
     */
    private String orderNumber;

    /**
     * 注册地址
     */
    private String address;

    /**
     * 发票抬头
     */
    private String invoiceTitle;

    /**
     * 纳税人识别号
     */
    private String taxNo;

    /**
     * 银行账号
     */
    private String accountNumber;

    /**
     * 开户行名称
     */
    private String accountBank;

    /**
     * 登记电话
     */
    private String registeredPhone;

    /**
     * 发票下载链接
     */
    private String invoiceURL;

}
