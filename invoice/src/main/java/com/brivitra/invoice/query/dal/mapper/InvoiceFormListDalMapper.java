package com.brivitra.invoice.query.dal.mapper;

import com.brivitra.invoice.query.dto.InvoiceGoodsDTO;
import com.brivitra.invoice.query.dto.InvoiceIndustryDTO;
import com.brivitra.invoice.query.dto.InvoiceProvinceDTO;
import com.brivitra.invoice.query.dto.InvoiceTaxpayerTypeDTO;

import java.util.List;

/**
 * 发票开票信息相关表
 */
public interface InvoiceFormListDalMapper {

    //查询省份列表
    List<InvoiceProvinceDTO> getProvinceList();

    //查询行业信息
    List<InvoiceIndustryDTO> getIndustryList();

    //查询货物类型明细
    List<InvoiceGoodsDTO> getGoodsList();
    //查询纳税人类型
    List<InvoiceTaxpayerTypeDTO> getTaxpayerTypeList();
}
