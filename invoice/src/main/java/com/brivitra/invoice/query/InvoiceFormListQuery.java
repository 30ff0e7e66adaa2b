/*
 * Supplies the reference lists used by an invoice form: provinces, industries, goods and taxpayer
 * types. Each method passes straight through to one argument-free mapper query, with no filtering
 * or caching.
 */
package com.brivitra.invoice.query;

import com.brivitra.invoice.query.dal.mapper.InvoiceFormListDalMapper;
import com.brivitra.invoice.query.dto.InvoiceGoodsDTO;
import com.brivitra.invoice.query.dto.InvoiceIndustryDTO;
import com.brivitra.invoice.query.dto.InvoiceProvinceDTO;
import com.brivitra.invoice.query.dto.InvoiceTaxpayerTypeDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class InvoiceFormListQuery {
    /**
     * Set once through the constructor and shared by all four lookups; the class holds no other
     * state.
     */
    private final InvoiceFormListDalMapper invoiceFormListDalMapper;

    @Autowired
    public InvoiceFormListQuery(InvoiceFormListDalMapper invoiceFormListDalMapper) {
        this.invoiceFormListDalMapper = invoiceFormListDalMapper;
    }

    /**
     * 获取省份信息
     */
    public List<InvoiceProvinceDTO> getProvinceList() {
        // The list is returned as the mapper gives it; no copy, sort or null check is applied
        // here.
        return invoiceFormListDalMapper.getProvinceList();
    }

    /**
     * 获取行业信息
     */
    public List<InvoiceIndustryDTO> getIndustryList() {
        return invoiceFormListDalMapper.getIndustryList();
    }

    /**
     * 获取商品信息
     */
    public List<InvoiceGoodsDTO> getGoodsList() {
        return invoiceFormListDalMapper.getGoodsList();
    }

    /**
     * 获取纳税人类型信息
     */
    public List<InvoiceTaxpayerTypeDTO> getTaxpayerTypeList() {
        return invoiceFormListDalMapper.getTaxpayerTypeList();
    }


}
