/*
 * Data holder that pairs a merchant number with a one-byte status value.
 */
package com.brivitra.invoice.request;

import lombok.Data;

@Data
public class InvoiceUpdateStatusRequest {

	/**
	 * 商户编号
	 */
	private String merchantNum;
	/**
	 * 状态
	 */
	private byte status;
}
