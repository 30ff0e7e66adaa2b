package com.brivitra.invoice.query.dal.mapper;

import com.brivitra.invoice.query.condition.InvoiceCountCondition;

import org.apache.ibatis.annotations.Param;

/**
 * 发票数量查询
 */
public interface InvoiceCountDalMapper {

    /**
     * 商户（门店不为0时按门店）的发票数量
     */
    Integer invoiceCount(@Param("condition") InvoiceCountCondition condition);
}
