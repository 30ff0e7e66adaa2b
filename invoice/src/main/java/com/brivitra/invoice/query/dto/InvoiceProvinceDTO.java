/*
 * Carries a province's display name and region code as plain data.
 */
package com.brivitra.invoice.query.dto;

import lombok.Data;

@Data
public class InvoiceProvinceDTO {

    /**
     * 省份名称
     */
    private String name;

    /**
     * 省份代码
     */
    private String reCode;

}
