package com.brivitra.invoice.query.dal.mapper;

/**
 * Declares no queries, so nothing can be called through this mapper yet.
 */
public interface InvoiceCountDalMapper {
}
