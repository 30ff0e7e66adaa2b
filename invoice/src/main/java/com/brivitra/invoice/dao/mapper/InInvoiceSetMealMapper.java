/*
 * MyBatis mapper for InInvoiceSetMeal rows, with count, delete, insert, select and update by
 * InInvoiceSetMealExample criteria or by Long primary key.
 */
package com.brivitra.invoice.dao.mapper;

import com.brivitra.invoice.dao.model.InInvoiceSetMeal;
import com.brivitra.invoice.dao.model.InInvoiceSetMealExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface InInvoiceSetMealMapper {
    long countByExample(InInvoiceSetMealExample example);

    int deleteByExample(InInvoiceSetMealExample example);

    int deleteByPrimaryKey(Long id);

    int insert(InInvoiceSetMeal record);

    /**
     * Takes the same argument as insert, so which columns it writes is decided in the mapped SQL.
     */
    int insertSelective(InInvoiceSetMeal record);

    List<InInvoiceSetMeal> selectByExample(InInvoiceSetMealExample example);

    InInvoiceSetMeal selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") InInvoiceSetMeal record, @Param("example") InInvoiceSetMealExample example);

    int updateByExample(@Param("record") InInvoiceSetMeal record, @Param("example") InInvoiceSetMealExample example);

    int updateByPrimaryKeySelective(InInvoiceSetMeal record);

    int updateByPrimaryKey(InInvoiceSetMeal record);
}
