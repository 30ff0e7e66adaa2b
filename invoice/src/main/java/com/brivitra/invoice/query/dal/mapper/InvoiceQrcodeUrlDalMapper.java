/*
 * Looks up merchant invoice data by merchant number. The single unnamed String is bound as the
 * statement's only parameter.
 */
package com.brivitra.invoice.query.dal.mapper;

import com.brivitra.invoice.query.dto.InvoiceQueryDto;

import java.util.List;

public interface InvoiceQrcodeUrlDalMapper {

    /**
     * 根据商户编号查询商户相关信息
     * @param merchantNum 商户编号
     */
    List<InvoiceQueryDto> selectInvoiceApply(String merchantNum);
}
