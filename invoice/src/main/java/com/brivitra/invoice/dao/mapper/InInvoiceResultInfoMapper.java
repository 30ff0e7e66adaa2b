/*
 * MyBatis mapper for InInvoiceResultInfo rows, with count, delete, insert, select and update by
 * InInvoiceResultInfoExample criteria or by Long primary key.
 */
package com.brivitra.invoice.dao.mapper;

import com.brivitra.invoice.dao.model.InInvoiceResultInfo;
import com.brivitra.invoice.dao.model.InInvoiceResultInfoExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface InInvoiceResultInfoMapper {
    long countByExample(InInvoiceResultInfoExample example);

    int deleteByExample(InInvoiceResultInfoExample example);

    int deleteByPrimaryKey(Long id);

    int insert(InInvoiceResultInfo record);

    int insertSelective(InInvoiceResultInfo record);

    /**
     * Returns every matching row; MyBatis gives an empty list, not null, when none match.
     */
    List<InInvoiceResultInfo> selectByExample(InInvoiceResultInfoExample example);

    InInvoiceResultInfo selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") InInvoiceResultInfo record, @Param("example") InInvoiceResultInfoExample example);

    int updateByExample(@Param("record") InInvoiceResultInfo record, @Param("example") InInvoiceResultInfoExample example);

    int updateByPrimaryKeySelective(InInvoiceResultInfo record);

    int updateByPrimaryKey(InInvoiceResultInfo record);
}
