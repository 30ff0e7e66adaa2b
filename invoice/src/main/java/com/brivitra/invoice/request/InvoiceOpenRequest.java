/*
 * Request body for opening an invoice. Lombok @Data generates its accessors, and its Bean
 * Validation constraints reject a request when a required field is null or a string length falls
 * outside its range. The buyer email, tax, bank, account, address and phone fields have no
 * constraints.
 */
package com.brivitra.invoice.request;

import lombok.Data;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Data
public class InvoiceOpenRequest {
    /**
     * Accepted lengths are 10 to 50, so a 9-character serial fails here as well.
     */
    @NotNull(message = "开票流水号不能为空")
    @Size(message = "开票流水号不能超过50个字符",max = 50,min = 10)
    private String serialNo;

    @NotNull(message = "商户唯一编号不能为空")
    @Size(message = "商户唯一编号不能超过32个字符",max = 32,min = 5)
    private String merchantNum;

    /**
     * Only presence is checked, so any string passes, including an empty or non-numeric one.
     */
    @NotNull(message = "开票金额不能为空")
    private String amount;

    @NotNull(message = "发票抬头不能为空")
    @Size(message = "发票抬头不能超过30个字符",max = 30,min = 0)
    private String buyerName;

    @NotNull(message = "手机号码不能为空")
    @Size(message = "手机号码不能超过11个字符",max = 11,min = 0)
    private String mobilePhone;

    @NotNull(message = "开票类型不能为空")
    @Size(message = "开票类型不能超过3个字符",max = 3,min = 0)
    private String openInVoiceType;

    @Size(message = "发票种类编码不能超过3个字符",max = 3,min = 0)
    @NotNull(message = "发票种类编码不能为空")
    private String invoiceTypeCode;

    @NotNull(message = "开票抬头类型不能为空")
    @Size(message = "开票抬头类型不能超过2个字符",max = 2,min = 0)
    private String invoiceTitleType;

    private String buyerEmail;

    private String buyerTaxNo;

    private String buyerBank;

    private String buyerAccount;

    private String buyerAddress;

    private String buyerPhone;
}
