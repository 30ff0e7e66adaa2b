/*
 * Adds industry, switch, invoice type and the two application form images to the inherited
 * merchant apply fields. Here `enable` is a string, not a byte.
 */
package com.brivitra.invoice.request;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 开票申请：商户数据信息及行业、开关、票种和申请表图片
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class ApplyInvoiceRequest extends InvoiceMerchantApplyRequest {
    private String industryNumber;
    private String enable;
    private String invoiceType;
    private String imgPortrait;
    private String wordPortrait;
}
