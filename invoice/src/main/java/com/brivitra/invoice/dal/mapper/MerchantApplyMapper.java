/*
 * MyBatis mapper with one query that loads a merchant's application result for the merchantNum
 * parameter.
 */
package com.brivitra.invoice.dal.mapper;

import com.brivitra.invoice.application.result.MerchantApplyResult;

import org.apache.ibatis.annotations.Param;

/**
 * <p>Title: MerchantApplyMapper.java </p>
 *
 */
public interface MerchantApplyMapper {

    MerchantApplyResult merchantApply(@Param("merchantNum") String merchantNum);

}
