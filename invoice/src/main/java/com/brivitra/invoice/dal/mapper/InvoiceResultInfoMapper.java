/*
 * MyBatis mapper that reads invoice results as InvoiceResultInfoResult lists, either by serial
 * number or by two dates.
 */
package com.brivitra.invoice.dal.mapper;

import com.brivitra.invoice.application.result.InvoiceResultInfoResult;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>Title: InvoiceResultInfoMapper.java </p>
 *
 */
public interface InvoiceResultInfoMapper {


    List<InvoiceResultInfoResult> selectResultInfoBySerialNo(@Param("serialNo") String serialNo);

    /**
     * The two dates are bound under the names beforeTime and currentTime.
     */
    List<InvoiceResultInfoResult> selectResultInfoByCreateTime(@Param("beforeTime") Date beforeTime,@Param("currentTime") Date currentTime);


}
