/*
 * MyBatis mapper for InInvoiceTax rows, with count, delete, insert, select and update by
 * InInvoiceTaxExample criteria or by Long primary key.
 */
package com.brivitra.invoice.dao.mapper;

import com.brivitra.invoice.dao.model.InInvoiceTax;
import com.brivitra.invoice.dao.model.InInvoiceTaxExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface InInvoiceTaxMapper {
    long countByExample(InInvoiceTaxExample example);

    int deleteByExample(InInvoiceTaxExample example);

    int deleteByPrimaryKey(Long id);

    int insert(InInvoiceTax record);

    int insertSelective(InInvoiceTax record);

    List<InInvoiceTax> selectByExample(InInvoiceTaxExample example);

    InInvoiceTax selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") InInvoiceTax record, @Param("example") InInvoiceTaxExample example);

    int updateByExample(@Param("record") InInvoiceTax record, @Param("example") InInvoiceTaxExample example);

    int updateByPrimaryKeySelective(InInvoiceTax record);

    int updateByPrimaryKey(InInvoiceTax record);
}
