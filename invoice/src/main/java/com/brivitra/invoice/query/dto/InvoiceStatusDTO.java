/*
 * Holds only a merchant's invoice product audit status.
 */
package com.brivitra.invoice.query.dto;

import lombok.Data;

/**
 * 商户发票产品的审核状态
 */
@Data
public class InvoiceStatusDTO {
    private Byte status;
}
