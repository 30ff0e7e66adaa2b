/*
 * MyBatis mapper for invoice audit data: two name-based queries return InvoiceAuditResult lists,
 * and two merchant-id commands change product audit status and add product use.
 */
package com.brivitra.invoice.dal.mapper;

import com.brivitra.invoice.application.result.InvoiceAuditResult;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>Title: InvoiceAuditMapper.java </p>
 *
 */
public interface InvoiceAuditMapper {

    void updateProductAudit(@Param("merchantId") Long merchantId,@Param("status") String status);

    /**
     * 根据商户名称查询关联商户
     * @param merchantName
     * @return
     */
    List<InvoiceAuditResult> selectByMerchantName(@Param("merchantName") String merchantName);

    /**
     * 根据销售方名称分组查询集团商户
     * @param sellerTaxName
     * @return
     */
    List<InvoiceAuditResult> selectBySellerTaxName(@Param("sellerTaxName") String sellerTaxName);

    void addMerchantUseProduct(@Param("merchantId") Long merchantId);
}
