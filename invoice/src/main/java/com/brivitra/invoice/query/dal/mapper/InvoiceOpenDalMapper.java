/*
 * Declares one lookup that takes an order number string and returns a ScanCodeOrderPayDTO for it.
 */
package com.brivitra.invoice.query.dal.mapper;

import com.brivitra.invoice.query.dto.ScanCodeOrderPayDTO;

public interface InvoiceOpenDalMapper {
    ScanCodeOrderPayDTO getOrderNumber(String orderNumber);
}
