/*
 * Returns one status by serial number; MyBatis fails if several rows match.
 */
package com.brivitra.invoice.query.dal.mapper;

import com.brivitra.invoice.query.dto.InvoiceStatusDTO;

public interface InvoiceStatusDalMapper {

    InvoiceStatusDTO selectInvoiceStatus(String serialNo);
}
