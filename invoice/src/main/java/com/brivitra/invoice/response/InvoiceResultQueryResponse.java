/*
 * Defines an empty Lombok data class, so instances carry no properties.
 */
package com.brivitra.invoice.response;

import lombok.Data;

@Data
public class InvoiceResultQueryResponse {
}
