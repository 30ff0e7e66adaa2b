/*
 * Holds the scan link and serial number returned for a new QR code.
 */
package com.brivitra.invoice.application.result;

import lombok.Data;

/**
 * 开票二维码链接及发票服务流水号
 */
@Data
public class CreateQrCodeResult {
    private String qrcodeUrl;
    private String serialNo;
}
