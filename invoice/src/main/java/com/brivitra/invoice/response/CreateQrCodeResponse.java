/*
 * Adds the invoicing link to the fields inherited from SignSdkResponse for a QR-code creation
 * reply.
 */
package com.brivitra.invoice.response;

import com.brivitra.commons.response.SignSdkResponse;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 创建二维码的响应实体
 */
@Data
public class CreateQrCodeResponse extends SignSdkResponse {

    @ApiModelProperty(value = "开票链接", example = "http://invoice.example/***/token=535345345GfSF")
    private String qrcodeUrl;

}
