/*
 * Data holder that pairs a goods number with a goods name; Lombok generates the accessors.
 */
package com.brivitra.invoice.response;

import lombok.Data;

@Data
public class ApplyGoodsResponse {

	private String goodsNumber;
	private String goodsName;
}
