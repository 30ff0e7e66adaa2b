/*
 * MyBatis mapper for InInvoiceDetailsList rows, with count, delete, insert, select and update
 * either by criteria in an InInvoiceDetailsListExample or by a Long primary key.
 */
package com.brivitra.invoice.dao.mapper;

import com.brivitra.invoice.dao.model.InInvoiceDetailsList;
import com.brivitra.invoice.dao.model.InInvoiceDetailsListExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface InInvoiceDetailsListMapper {
    long countByExample(InInvoiceDetailsListExample example);

    int deleteByExample(InInvoiceDetailsListExample example);

    int deleteByPrimaryKey(Long id);

    int insert(InInvoiceDetailsList record);

    int insertSelective(InInvoiceDetailsList record);

    List<InInvoiceDetailsList> selectByExample(InInvoiceDetailsListExample example);

    InInvoiceDetailsList selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") InInvoiceDetailsList record, @Param("example") InInvoiceDetailsListExample example);

    int updateByExample(@Param("record") InInvoiceDetailsList record, @Param("example") InInvoiceDetailsListExample example);

    int updateByPrimaryKeySelective(InInvoiceDetailsList record);

    int updateByPrimaryKey(InInvoiceDetailsList record);
}
