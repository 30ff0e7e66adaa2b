/*
 * Lombok data class for a QR code creation request, extending SignSdkRequest. It holds the order
 * number, serial number, merchant, store, amount and callback URL. Validation messages are
 * resolved from keys in braces.
 */
package com.brivitra.invoice.request;

import com.brivitra.commons.request.SignSdkRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

import org.hibernate.validator.constraints.NotEmpty;

@ApiModel(value = "创建QrCode二维码请求参数")
@Data
public class CreateQrCodeRequest extends SignSdkRequest{
    @ApiModelProperty(value = "支付订单号",required = true)
    private String orderNumber;

    /**
     * Serial numbers must be 1 to 50 characters: NotEmpty rejects an empty string, which Size
     * alone would not.
     */
    @ApiModelProperty(value = "开票流水号",required = true)
    @NotNull(message = "{serial_no.null}")
    @Size(min = 0, max = 50, message = "{serial_no.size}")
    @NotEmpty(message = "{serial_no.null}")
    private String serialNo;

    /**
     * Same rule as serialNo with a 32-character cap; NotNull and NotEmpty share one message, so
     * missing and empty values report alike.
     */
    @ApiModelProperty(value = "商户唯一编号",required = true)
    @NotNull(message = "{merchant_num.null}")
    @Size(min = 0, max = 32, message = "{merchant_num.size}")
    @NotEmpty(message = "{merchant_num.null}")
    private String merchantNum;

    /**
     * The example value only feeds the API docs; no constraint applies to storeId.
     */
    @ApiModelProperty(value = "门店Id",example = "1")
    private String storeId;

    /**
     * Kept as a string with no format or range constraint.
     */
    @ApiModelProperty(value = "开票金额")
    private String amount;

    /**
     * Required by validation and limited to 256 characters.
     */
    @NotNull(message = "{return_url.null}")
    @Size(min = 0, max = 256, message = "{return_url.size}")
    @NotEmpty(message = "{return_url.null}")
    @ApiModelProperty(value = "回调地址")
    private String callBackUrl;
}
