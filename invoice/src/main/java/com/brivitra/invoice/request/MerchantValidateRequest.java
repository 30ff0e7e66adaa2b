/*
 * Request that carries a merchant number and an invoice amount, used to check invoicing and
 * merchant activation status, and extends the signed SDK request.
 */
package com.brivitra.invoice.request;

import com.brivitra.commons.request.SignSdkRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@ApiModel("验证开票及商户开通状态")
public class MerchantValidateRequest extends SignSdkRequest {

	/**
	 * Must be non-null, non-empty and at most 32 characters long; the braced messages are keys
	 * that the validator looks up.
	 */
	@ApiModelProperty(value="商户唯一编号",example = "1573824026", required = true)
	@NotNull(message = "{merchant_num.null}")
	@Size(message = "{merchant_num.size}", max = 32,min = 0)
	@NotEmpty(message = "{merchant_num.null}")
	private String merchantNum;

	/**
	 * The amount is kept as text, such as "0.01"; only its presence is checked, not its number
	 * format.
	 */
	@ApiModelProperty(value="开票金额",example = "0.01")
	@NotNull(message = "{invoice_amount.null}")
	@NotEmpty(message = "{invoice_amount.null}")
	private String amount;

}
