/*
 * MyBatis mapper for InInvoiceGoods rows, with count, delete, insert, select and update by example
 * criteria or by Long primary key.
 */
package com.brivitra.invoice.dao.mapper;

import com.brivitra.invoice.dao.model.InInvoiceGoods;
import com.brivitra.invoice.dao.model.InInvoiceGoodsExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface InInvoiceGoodsMapper {
    long countByExample(InInvoiceGoodsExample example);

    int deleteByExample(InInvoiceGoodsExample example);

    int deleteByPrimaryKey(Long id);

    int insert(InInvoiceGoods record);

    int insertSelective(InInvoiceGoods record);

    List<InInvoiceGoods> selectByExample(InInvoiceGoodsExample example);

    /**
     * MyBatis returns null here when no row has the given id.
     */
    InInvoiceGoods selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") InInvoiceGoods record, @Param("example") InInvoiceGoodsExample example);

    int updateByExample(@Param("record") InInvoiceGoods record, @Param("example") InInvoiceGoodsExample example);

    int updateByPrimaryKeySelective(InInvoiceGoods record);

    int updateByPrimaryKey(InInvoiceGoods record);
}
