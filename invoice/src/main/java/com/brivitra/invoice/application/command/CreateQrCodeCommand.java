/*
 * Carries the fields of a QR code creation: merchant, store, amount, order and outside serial
 * numbers, and the URL to call back.
 */
package com.brivitra.invoice.application.command;

import lombok.Data;

/**
 * 创建开票二维码
 */
@Data
public class CreateQrCodeCommand {
    private String orderNumber;
    private String serialNo;
    private String merchantNum;
    private String storeId;
    private String amount;
    private String callBackUrl;
}
