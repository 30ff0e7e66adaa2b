/*
 * Two pairs of MyBatis queries over the audit list, each taking the same condition. In each pair,
 * a count method goes with a list method, and the Agent-suffixed methods form the second pair. The
 * SQL reads the fields through the invoiceAuditCondition prefix.
 */
package com.brivitra.invoice.query.dal.mapper;

import com.brivitra.invoice.query.condition.InvoiceAuditCondition;
import com.brivitra.invoice.query.dto.InvoiceAuditListDTO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface InvoiceAuditListDalMapper {

    /**
     * The count is a boxed Integer, so it can be null rather than 0.
     */
    Integer selectInvoiceAuditListCount(@Param("invoiceAuditCondition")InvoiceAuditCondition invoiceAuditCondition);

    List<InvoiceAuditListDTO> selectInvoiceAuditList(@Param("invoiceAuditCondition") InvoiceAuditCondition invoiceAuditCondition);

    Integer selectInvoiceAuditListCountAgent(@Param("invoiceAuditCondition")InvoiceAuditCondition invoiceAuditCondition);

    List<InvoiceAuditListDTO> selectInvoiceAuditListAgent(@Param("invoiceAuditCondition") InvoiceAuditCondition invoiceAuditCondition);
}
