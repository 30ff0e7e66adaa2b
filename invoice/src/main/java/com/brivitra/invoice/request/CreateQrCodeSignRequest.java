/*
 * Carries the parameters for creating an invoicing QR code: an order serial number, a merchant
 * number, an optional store id, the amount, the payment time and a callback URL, on top of
 * whatever SignSdkRequest adds. Bean Validation annotations turn null, empty or over-long values
 * into errors keyed by message codes, and the Swagger annotations describe the fields for the API
 * docs. equals, hashCode and toString are built from the six fields declared here and never
 * consult the superclass, so two requests that differ only in inherited fields compare equal.
 */
package com.brivitra.invoice.request;

import com.brivitra.commons.request.SignSdkRequest;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.NotEmpty;

@ApiModel("创建QrCode二维码请求参数")
public class CreateQrCodeSignRequest extends SignSdkRequest {

    /**
     * Rejected when null or empty, both under the same message key, and when longer than 50
     * characters; the emptiness check comes from NotEmpty, since Size allows a length of 0.
     */
    @ApiModelProperty(value = "订单号",required = true, example = "201805221533034819329770")
    @NotNull(message = "{serial_no.null}")
    @Size(max = 50, min = 0,message = "{serial_no.size}")
    @NotEmpty(message = "{serial_no.null}")
    private String serialNo;

    /**
     * Same rules as serialNo, with a 32-character limit.
     */
    @ApiModelProperty(value = "商户唯一编号", required = true,example = "1573824026")
    @NotNull(message = "{merchant_num.null}")
    @Size(message = "{merchant_num.size}", max = 32, min = 0)
    @NotEmpty(message = "{merchant_num.null}")
    private String merchantNum;

    /**
     * Optional: it carries no constraint, and as a boxed Long it stays null when the client omits
     * it instead of reading as 0.
     */
    @ApiModelProperty(value = "门店Id",example = "1")
    private Long storeId;

    /**
     * 开票金额
     */
    @ApiModelProperty(value = "开票金额",example = "0.01")
    @NotNull(message = "{invoice_amount.null}")
    @NotEmpty(message = "{invoice_amount.null}")
    private String amount;

    /**
     * 支付时间
     */
    @ApiModelProperty(value = "支付时间",example = "2018-07-10 12:00:00")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @NotNull(message = "支付时间不能为空")
    @NotEmpty(message = "支付时间不能为空")
    private String payTime;


    /**
     * Rejected when null or empty and when longer than 256 characters; nothing here checks that
     * the text is a well-formed URL, so any string within the limit passes.
     */
    @NotNull(message = "{return_url.null}")
    @Size(message = "{return_url.size}", max = 256, min = 0)
    @NotEmpty(message = "{return_url.null}")
    @ApiModelProperty(value = "回调地址",example = "http://callback.example/callBackUrl")
    private String callBackUrl;

    public String getSerialNo() {
        return serialNo;
    }

    public String getMerchantNum() {
        return merchantNum;
    }

    public Long getStoreId() {
        return storeId;
    }

    public String getAmount() {
        return amount;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getCallBackUrl() {
        return callBackUrl;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setMerchantNum(String merchantNum) {
        this.merchantNum = merchantNum;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setCallBackUrl(String callBackUrl) {
        this.callBackUrl = callBackUrl;
    }

    /**
     * Two requests are equal when each of the six fields matches, with two nulls counting as a
     * match; the canEqual call lets a subclass that overrides canEqual refuse equality from both
     * sides, which keeps the relation symmetric.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CreateQrCodeSignRequest)) return false;
        final CreateQrCodeSignRequest other = (CreateQrCodeSignRequest) o;
        if (!other.canEqual(this)) return false;
        final Object this$serialNo = this.getSerialNo();
        final Object other$serialNo = other.getSerialNo();
        if (this$serialNo == null ? other$serialNo != null : !this$serialNo.equals(other$serialNo)) return false;
        final Object this$merchantNum = this.getMerchantNum();
        final Object other$merchantNum = other.getMerchantNum();
        if (this$merchantNum == null ? other$merchantNum != null : !this$merchantNum.equals(other$merchantNum))
            return false;
        final Object this$storeId = this.getStoreId();
        final Object other$storeId = other.getStoreId();
        if (this$storeId == null ? other$storeId != null : !this$storeId.equals(other$storeId)) return false;
        final Object this$amount = this.getAmount();
        final Object other$amount = other.getAmount();
        if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) return false;
        final Object this$payTime = this.getPayTime();
        final Object other$payTime = other.getPayTime();
        if (this$payTime == null ? other$payTime != null : !this$payTime.equals(other$payTime)) return false;
        final Object this$callBackUrl = this.getCallBackUrl();
        final Object other$callBackUrl = other.getCallBackUrl();
        if (this$callBackUrl == null ? other$callBackUrl != null : !this$callBackUrl.equals(other$callBackUrl))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof CreateQrCodeSignRequest;
    }

    /**
     * Folds the same six fields that equals compares: the result starts at 1, and for each field
     * it is multiplied by 59 and increased by that field's hash, or by 43 when the field is null,
     * so equal requests hash alike. Overflow wraps silently, which does no harm because only
     * consistency matters.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $serialNo = this.getSerialNo();
        result = result * PRIME + ($serialNo == null ? 43 : $serialNo.hashCode());
        final Object $merchantNum = this.getMerchantNum();
        result = result * PRIME + ($merchantNum == null ? 43 : $merchantNum.hashCode());
        final Object $storeId = this.getStoreId();
        result = result * PRIME + ($storeId == null ? 43 : $storeId.hashCode());
        final Object $amount = this.getAmount();
        result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
        final Object $payTime = this.getPayTime();
        result = result * PRIME + ($payTime == null ? 43 : $payTime.hashCode());
        final Object $callBackUrl = this.getCallBackUrl();
        result = result * PRIME + ($callBackUrl == null ? 43 : $callBackUrl.hashCode());
        return result;
    }

    /**
     * Prints all six fields, including callBackUrl; inherited fields are not shown.
     */
    public String toString() {
        return "CreateQrCodeSignRequest(serialNo=" + this.getSerialNo() + ", merchantNum=" + this.getMerchantNum() + ", storeId=" + this.getStoreId() + ", amount=" + this.getAmount() + ", payTime=" + this.getPayTime() + ", callBackUrl=" + this.getCallBackUrl() + ")";
    }
}
