/*
 * SDK request for an invoicing QR code URL, adding an order number and serial number to what
 * SignSdkRequest declares.
 */
package com.brivitra.invoice.request;

import com.brivitra.commons.request.SignSdkRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * sdk 查询二维码信息
 */
@ApiModel(value = "查询开票二维码url链接")
@Data
public class QueryQrCodeRequest extends SignSdkRequest {

    /**
     * required = true only marks the field in Swagger docs; no validation annotation enforces it.
     */
    @ApiModelProperty(value = "支付订单号", required = true)
    private String orderNumber;

    @ApiModelProperty(value = "外部开票流水号", required = true)
    private String outSerialNo;

}
