/*
 * Builds paged invoice audit lists by first asking the mapper how many rows match a condition,
 * then fetching the rows with that same condition only when the count is positive. The
 * platform-side and agent-side methods follow the same count-then-list path through separate
 * mapper queries. Both return the count as total, with the items beside it.
 */
package com.brivitra.invoice.query;

import com.brivitra.commons.page.PagingResult;
import com.brivitra.invoice.query.condition.InvoiceAuditCondition;
import com.brivitra.invoice.query.dal.mapper.InvoiceAuditListDalMapper;
import com.brivitra.invoice.query.dto.InvoiceAuditListDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class InvoiceAuditListQuery {
    private final InvoiceAuditListDalMapper invoiceAuditListDalMapper;

    @Autowired
    public InvoiceAuditListQuery(InvoiceAuditListDalMapper invoiceAuditListDalMapper) {
        this.invoiceAuditListDalMapper = invoiceAuditListDalMapper;
    }

    //查询商户审核列表(平台侧)
    public PagingResult<InvoiceAuditListDTO> queryInvoiceAuditList(InvoiceAuditCondition condition) {
        PagingResult<InvoiceAuditListDTO> result = new PagingResult<>();
       Integer count = invoiceAuditListDalMapper.selectInvoiceAuditListCount(condition);
       // Starts as an empty list, so a zero count gives empty items rather than null and skips the
       // second query; for example, count 0 gives total 0 and items [].
       List<InvoiceAuditListDTO> invoiceAuditListDTOS = new ArrayList<>();
       if(count>0){

        invoiceAuditListDTOS = invoiceAuditListDalMapper.selectInvoiceAuditList(condition);

        }
       // Total comes from the count query, which is separate from the list query; the two agree
       // because both receive the same condition object.
       result.setTotal(count);
       result.setItems(invoiceAuditListDTOS);
        return result;
    }

    //查询商户审核列表(代办侧)
    public PagingResult<InvoiceAuditListDTO> queryInvoiceAuditListAgent(InvoiceAuditCondition condition) {
        PagingResult<InvoiceAuditListDTO> result = new PagingResult<>();
        // The agent side uses its own count and list queries but keeps the same rule of an empty
        // list when the count is zero.
        Integer count = invoiceAuditListDalMapper.selectInvoiceAuditListCountAgent(condition);
        List<InvoiceAuditListDTO> invoiceAuditListDTOS = new ArrayList<>();
        if(count>0){

            invoiceAuditListDTOS = invoiceAuditListDalMapper.selectInvoiceAuditListAgent(condition);

        }
        result.setTotal(count);
        result.setItems(invoiceAuditListDTOS);
        return result;
    }


}
