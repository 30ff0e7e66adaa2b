/*
 * Carries the tax ID for a cloud invoice-title lookup.
 */
package com.brivitra.invoice.application.command;

import lombok.Data;

/**
 * 云抬头查询
 */
@Data
public class BizInfoCompanySearchCommand {
    private String taxId;
}
