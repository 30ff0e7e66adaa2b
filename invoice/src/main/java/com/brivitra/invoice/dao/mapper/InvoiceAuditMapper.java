package com.brivitra.invoice.dao.mapper;

import com.brivitra.invoice.dao.model.InvoiceProductAudit;

import java.util.List;

/**
 * The merchant's audit rows of the invoice product.
 */
public interface InvoiceAuditMapper {

    /**
     * Rows are selected by merchant number, not by merchant id.
     */
    List<InvoiceProductAudit> selectInvoiceAudit(String merchantNum);

    void updateProductAudit(InvoiceProductAudit invoiceProductAudit);
}
