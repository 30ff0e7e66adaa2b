/*
 * Data holder that pairs an industry number with an industry name; Lombok generates the accessors.
 */
package com.brivitra.invoice.response;

import lombok.Data;

@Data
public class ApplyIndustryResponse {

	private String industryNumber;
	private String industryName;
}
