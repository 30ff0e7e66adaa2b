/*
 * Lombok data holder for a merchant number and store ID, both unvalidated.
 */
package com.brivitra.invoice.request;

import lombok.Data;

@Data
public class InvoiceQueryCommonRequest {
    private String merchantNum;
    private String storeId;
}
