/*
 * Two MyBatis queries share one InvoiceApplyCondition: one returns apply records and the other
 * returns audit-info rows. Because the parameter is named with @Param, the SQL must reach its
 * fields through that prefix, such as invoiceApplyCondition.merchantNum.
 */
package com.brivitra.invoice.query.dal.mapper;

import com.brivitra.invoice.query.condition.InvoiceApplyCondition;
import com.brivitra.invoice.query.dto.InvoiceApplyDTO;
import com.brivitra.invoice.query.dto.InvoiceAuditInfoDTO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface InvoiceApplyDalMapper {

    List<InvoiceApplyDTO> getInvoiceApply(@Param("invoiceApplyCondition") InvoiceApplyCondition invoiceApplyCondition);

    List<InvoiceAuditInfoDTO> getInvoiceAgentInfo(@Param("invoiceApplyCondition") InvoiceApplyCondition invoiceApplyCondition);
}
