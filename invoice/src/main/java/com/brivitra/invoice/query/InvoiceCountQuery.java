/*
 * Spring component that passes an invoice count condition straight to InvoiceCountDalMapper and
 * returns the mapper's Integer unchanged, so all filtering lives in the mapper; InvoiceSearchQuery
 * delegates its count here.
 */
package com.brivitra.invoice.query;

import com.brivitra.invoice.query.condition.InvoiceCountCondition;
import com.brivitra.invoice.query.dal.mapper.InvoiceCountDalMapper;

import org.springframework.stereotype.Component;

@Component
public class InvoiceCountQuery {


    private final InvoiceCountDalMapper invoiceCountDalMapper;

    public InvoiceCountQuery(InvoiceCountDalMapper invoiceCountDalMapper) {
        this.invoiceCountDalMapper = invoiceCountDalMapper;
    }

    /**
     * 发票数量：商户（及门店）的发票数
     */
    public Integer invoiceCount(InvoiceCountCondition condition) {
        return invoiceCountDalMapper.invoiceCount(condition);
    }
}
