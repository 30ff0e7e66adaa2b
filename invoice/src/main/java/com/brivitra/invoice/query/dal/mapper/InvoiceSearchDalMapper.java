package com.brivitra.invoice.query.dal.mapper;

import com.brivitra.invoice.query.condition.InvoiceListCondition;
import com.brivitra.invoice.query.dto.InvoiceInfoDTO;
import com.brivitra.invoice.query.dto.InvoiceListDTO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * The two list queries take the same condition under the name "condition", so a filter change must
 * be kept in step in both.
 */
public interface InvoiceSearchDalMapper {

    /**
     * 发票详细信息
     * @param merchantNum 商户编号
     * @param serialNo 发票序列号
     * @return 发票详细信息
     */
    InvoiceInfoDTO invoiceInfo(@Param("merchantNum") String merchantNum,@Param("serialNo") String serialNo);

    /**
     * 发票列表查询
     * @param condition 条件筛选条件
     * @return 返回查询后的信息列表
     */
    List<InvoiceListDTO> invoiceList(@Param("condition") InvoiceListCondition condition);

    /**
     * 发票列表数量查询
     * @param condition 条件筛选条件
     * @return 符合条件的发票数量
     */
    Integer invoiceListCount(@Param("condition") InvoiceListCondition condition);
}
