/*
 * Holds invoice setting flags and the paper invoice number range as a Lombok data object.
 */
package com.brivitra.invoice.response;

import lombok.Data;

@Data
public class InvoiceSettingResponse {
    /**
     * Primitive bytes default to 0 and are never null, so every flag is always serialized.
     */
    private byte enable;
    //电子发票是否完成设置
    private byte electron;
    //纸质发票是否完成设置
    private byte paper;
    //纸质发票号码区间起始号码
    private String minNum;
    //纸质发票号码区间最大号码
    private String maxNum;
}
