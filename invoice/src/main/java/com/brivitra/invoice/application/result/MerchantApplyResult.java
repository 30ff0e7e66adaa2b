/*
 * Holds a merchant's signing (audit) status together with its invoicing switch.
 */
package com.brivitra.invoice.application.result;

import lombok.Data;

/**
 * 商户发票签约状态（产品审核状态）及开关
 */
@Data
public class MerchantApplyResult {
    private Byte status;
    private String enable;
}
