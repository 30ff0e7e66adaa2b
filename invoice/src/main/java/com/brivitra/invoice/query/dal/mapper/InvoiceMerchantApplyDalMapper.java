/*
 * Looks up a merchant's invoice application records by merchant number, returning them as a list
 * of DTOs.
 */
package com.brivitra.invoice.query.dal.mapper;

import com.brivitra.invoice.query.dto.InvoiceMerchantApplyInfoDTO;

import java.util.List;

public interface InvoiceMerchantApplyDalMapper {
    /**
     * 获取开票申请数据
     * @param merchantNum
     * @return List
     */
    List<InvoiceMerchantApplyInfoDTO> getInvoiceAgentInfo(String merchantNum);
}
