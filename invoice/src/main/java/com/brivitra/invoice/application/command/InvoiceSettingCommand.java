/*
 * Carries a merchant's invoice settings as plain Strings, even the min and max bounds, with
 * accessors generated by Lombok @Data.
 */
package com.brivitra.invoice.application.command;

import lombok.Data;

@Data
public class InvoiceSettingCommand {
    private String merchantNum;
    private String enable;
    private String electron;
    private String paper;
    private String minNum;
    private String maxNum;

}
