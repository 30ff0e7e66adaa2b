/*
 * MyBatis mapper for InInvoiceMerchantApply rows, with count, delete, insert, select and update
 * driven by InInvoiceMerchantApplyExample criteria or by a Long primary key.
 */
package com.brivitra.invoice.dao.mapper;

import com.brivitra.invoice.dao.model.InInvoiceMerchantApply;
import com.brivitra.invoice.dao.model.InInvoiceMerchantApplyExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface InInvoiceMerchantApplyMapper {
    long countByExample(InInvoiceMerchantApplyExample example);

    int deleteByExample(InInvoiceMerchantApplyExample example);

    int deleteByPrimaryKey(Long id);

    int insert(InInvoiceMerchantApply record);

    int insertSelective(InInvoiceMerchantApply record);

    List<InInvoiceMerchantApply> selectByExample(InInvoiceMerchantApplyExample example);

    InInvoiceMerchantApply selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") InInvoiceMerchantApply record, @Param("example") InInvoiceMerchantApplyExample example);

    int updateByExample(@Param("record") InInvoiceMerchantApply record, @Param("example") InInvoiceMerchantApplyExample example);

    int updateByPrimaryKeySelective(InInvoiceMerchantApply record);

    int updateByPrimaryKey(InInvoiceMerchantApply record);
}
