/*
 * Holds one province: its name and its code.
 */
package com.brivitra.invoice.response;

import lombok.Data;

/**
 * 省份信息
 */
@Data
public class ApplyProvinceResponse {
    private String name;
    private String reCode;
}
