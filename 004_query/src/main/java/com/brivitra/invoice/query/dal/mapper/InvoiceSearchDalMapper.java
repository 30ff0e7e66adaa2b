package com.brivitra.invoice.query.dal.mapper;

import com.brivitra.invoice.query.condition.InvoiceInfoCondition;
import com.brivitra.invoice.query.condition.InvoiceListCondition;
import com.brivitra.invoice.query.dto.InvoiceInfoDTO;
import com.brivitra.invoice.query.dto.InvoiceListDTO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface InvoiceSearchDalMapper {

    //电子发票详查询
    InvoiceInfoDTO invoiceInfo(@Param("merchantNum") String merchantNum, @Param("serialNo") String serialNo);

    /**
     * Paging relies on this count matching the filter used by invoiceList.
     */
    Integer invoiceListCount(@Param("condition")InvoiceListCondition invoiceListCondition);

    List<InvoiceListDTO> invoiceList(@Param("condition") InvoiceListCondition invoiceListCondition);

    /**
     * This overload shares its name with the two-string invoiceInfo, and the two differ only by
     * parameters.
     */
    InvoiceInfoDTO invoiceInfo(@Param("condition")InvoiceInfoCondition condition);
}
