/*
 * MyBatis mapper for InInvoiceSetting rows, with count, delete, insert, select and update by
 * InInvoiceSettingExample criteria or by Long primary key.
 */
package com.brivitra.invoice.dao.mapper;

import com.brivitra.invoice.dao.model.InInvoiceSetting;
import com.brivitra.invoice.dao.model.InInvoiceSettingExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface InInvoiceSettingMapper {
    long countByExample(InInvoiceSettingExample example);

    int deleteByExample(InInvoiceSettingExample example);

    /**
     * Returns the number of rows removed, which is 0 when no row has that id.
     */
    int deleteByPrimaryKey(Long id);

    int insert(InInvoiceSetting record);

    int insertSelective(InInvoiceSetting record);

    List<InInvoiceSetting> selectByExample(InInvoiceSettingExample example);

    InInvoiceSetting selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") InInvoiceSetting record, @Param("example") InInvoiceSettingExample example);

    int updateByExample(@Param("record") InInvoiceSetting record, @Param("example") InInvoiceSettingExample example);

    int updateByPrimaryKeySelective(InInvoiceSetting record);

    int updateByPrimaryKey(InInvoiceSetting record);
}
