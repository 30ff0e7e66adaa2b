package com.brivitra.invoice.query;

import com.evmelor.invoice.model.InvoiceResultStatusEntry;
import com.brivitra.commons.page.PagingResult;
import com.brivitra.invoice.query.condition.InvoiceCountCondition;
import com.brivitra.invoice.query.condition.InvoiceInfoCondition;
import com.brivitra.invoice.query.condition.InvoiceListCondition;
import com.brivitra.invoice.query.dal.mapper.InvoiceSearchDalMapper;
import com.brivitra.invoice.query.dto.InvoiceInfoDTO;
import com.brivitra.invoice.query.dto.InvoiceListDTO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class InvoiceSearchQuery {
    private final InvoiceSearchDalMapper invoiceSearchDalMapper;

    /**
     * One SimpleDateFormat is shared by all callers of this singleton bean, and SimpleDateFormat
     * is not thread-safe, so concurrent calls can garble the dates.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Autowired
    public InvoiceSearchQuery(InvoiceSearchDalMapper invoiceSearchDalMapper) {
        this.invoiceSearchDalMapper = invoiceSearchDalMapper;
    }

    public PagingResult<InvoiceListDTO> invoiceLst(InvoiceListCondition condition){
        Integer totalCount=invoiceSearchDalMapper.invoiceListCount(condition);
        PagingResult<InvoiceListDTO> pagingResult = new PagingResult<>();
        List<InvoiceListDTO> invoiceList = new ArrayList<>();
        // Skips the list query when nothing matches; a null count would throw on unboxing here.
        if(totalCount>0){
            invoiceList = invoiceSearchDalMapper.invoiceList(condition);
            invoiceList.forEach(item -> {
                try {
                    // Parses and reformats dates into yyyy-MM-dd HH:mm:ss. A parse failure on one
                    // item is printed and skipped, so that item keeps whatever fields were already
                    // set before the failure.
                    item.setInvoiceDate(sdf.format(sdf.parse(item.getInvoiceDate())));
                    item.setApplyDate(sdf.format(sdf.parse(item.getApplyDate())));
                    item.setStatusText(InvoiceResultStatusEntry.getStatus(item.getStatus()).name);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            pagingResult.setTotal(totalCount);
        }else {
            // Given a long literal, while the other branch passes the Integer count.
            pagingResult.setTotal(0L);
        }
        pagingResult.setItems(invoiceList);
        return pagingResult;
    }

    public InvoiceInfoDTO invoiceInfo(InvoiceInfoCondition condition){
        InvoiceInfoDTO invoiceInfoDTO=invoiceSearchDalMapper.invoiceInfo(condition);
        if(Objects.nonNull(invoiceInfoDTO)){
            // Status text is filled in only when a row was found; otherwise null is returned to
            // the caller.
            invoiceInfoDTO.setStatusText(InvoiceResultStatusEntry.getStatus(invoiceInfoDTO.getStatus()).name);
        }
        return invoiceInfoDTO;
    }

    /**
     * Always returns a new empty Object and ignores the condition.
     */
    public Object invoiceCount(InvoiceCountCondition condition) {
        Object o=new Object();
        return o;
    }
}
