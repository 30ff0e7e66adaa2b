/*
 * MyBatis mapper for InInvoiceOpenInfo rows, with count, delete, insert, select and update by
 * InInvoiceOpenInfoExample criteria or by Long primary key.
 */
package com.brivitra.invoice.dao.mapper;

import com.brivitra.invoice.dao.model.InInvoiceOpenInfo;
import com.brivitra.invoice.dao.model.InInvoiceOpenInfoExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface InInvoiceOpenInfoMapper {
    /**
     * Counts the rows matching the example's criteria and returns the count as a long rather than
     * an int.
     */
    long countByExample(InInvoiceOpenInfoExample example);

    int deleteByExample(InInvoiceOpenInfoExample example);

    int deleteByPrimaryKey(Long id);

    int insert(InInvoiceOpenInfo record);

    int insertSelective(InInvoiceOpenInfo record);

    List<InInvoiceOpenInfo> selectByExample(InInvoiceOpenInfoExample example);

    InInvoiceOpenInfo selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") InInvoiceOpenInfo record, @Param("example") InInvoiceOpenInfoExample example);

    int updateByExample(@Param("record") InInvoiceOpenInfo record, @Param("example") InInvoiceOpenInfoExample example);

    int updateByPrimaryKeySelective(InInvoiceOpenInfo record);

    int updateByPrimaryKey(InInvoiceOpenInfo record);
}
