/*
 * MyBatis mapper for `in_invoice_record` rows, the records that the QR code flow creates and later
 * looks up by serial number, order number or token. Callers build an `InInvoiceRecordExample` for
 * criteria-based counts, selects, updates and deletes, or use the primary key `id` directly.
 */
package com.brivitra.invoice.dao.mapper;

import com.brivitra.invoice.dao.model.InInvoiceRecord;
import com.brivitra.invoice.dao.model.InInvoiceRecordExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * CRUD for invoice record rows. Selective methods skip null fields; the full versions overwrite
 * every column of the row.
 */
public interface InInvoiceRecordMapper {
    long countByExample(InInvoiceRecordExample example);

    int deleteByExample(InInvoiceRecordExample example);

    int deleteByPrimaryKey(Long id);

    int insert(InInvoiceRecord record);

    int insertSelective(InInvoiceRecord record);

    List<InInvoiceRecord> selectByExample(InInvoiceRecordExample example);

    InInvoiceRecord selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") InInvoiceRecord record, @Param("example") InInvoiceRecordExample example);

    int updateByExample(@Param("record") InInvoiceRecord record, @Param("example") InInvoiceRecordExample example);

    int updateByPrimaryKeySelective(InInvoiceRecord record);

    int updateByPrimaryKey(InInvoiceRecord record);
}
