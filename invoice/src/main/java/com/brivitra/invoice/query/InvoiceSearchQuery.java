/*
 * Read side for a merchant's invoice list, a single invoice's detail and the invoice count.
 * invoiceLst counts matching rows first and fetches the list only when that count is positive. It
 * then normalises the date strings and fills a status label from InvoiceResultStatusEntry.
 * invoiceInfo adds the same label to one row, and invoiceCount delegates to InvoiceCountQuery.
 */
package com.brivitra.invoice.query;

import com.brivitra.commons.page.PagingResult;
import com.brivitra.invoice.model.InvoiceResultStatusEntry;
import com.brivitra.invoice.query.condition.InvoiceCountCondition;
import com.brivitra.invoice.query.condition.InvoiceListCondition;
import com.brivitra.invoice.query.dal.mapper.InvoiceSearchDalMapper;
import com.brivitra.invoice.query.dto.InvoiceInfoDTO;
import com.brivitra.invoice.query.dto.InvoiceListDTO;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class InvoiceSearchQuery {

    private final InvoiceSearchDalMapper invoiceSearchDalMapper;

    private final InvoiceCountQuery invoiceCountQuery;

    @Autowired
    public InvoiceSearchQuery(InvoiceSearchDalMapper invoiceSearchDalMapper, InvoiceCountQuery invoiceCountQuery) {
        this.invoiceSearchDalMapper = invoiceSearchDalMapper;
        this.invoiceCountQuery = invoiceCountQuery;
    }

    /**
     * 商家发票列表
     * @param condition
     *
     * @return
     */
    public PagingResult<InvoiceListDTO> invoiceLst(InvoiceListCondition condition) {

        PagingResult<InvoiceListDTO> pagingResult = new PagingResult<>();
        // SimpleDateFormat is not thread-safe, so each call takes its own.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The count runs first so an empty result skips the list query; then items stay null
        // rather than an empty list, and total is 0.
        Integer totalNum = this.invoiceSearchDalMapper.invoiceListCount(condition);
        List<InvoiceListDTO> invoiceListDTOList = null;
        if (totalNum > 0) {
            invoiceListDTOList = this.invoiceSearchDalMapper.invoiceList(condition);
            invoiceListDTOList.forEach(item -> {
                try{
                    // Dates are parsed and re-formatted in the same pattern, so the output is
                    // trimmed to seconds; an invoice not opened (yet) has no invoice date. Any
                    // failure here is only printed, and the item goes on with partly updated fields.
                    item.setInvoiceDate(item.getInvoiceDate() == null ? null : sdf.format(sdf.parse(item.getInvoiceDate())));
                    item.setApplyDate(sdf.format(sdf.parse(item.getApplyDate())));
                    // The label comes from the stored byte code, e.g. status 2 gives the
                    // OPEN_INVOICE_FAIL label.
                    item.setStatusText(InvoiceResultStatusEntry.getStatus(item.getStatus()).getName());
                }catch (Exception e){
                    e.printStackTrace();
                }
            });
            pagingResult.setTotal(totalNum);
        } else {
            pagingResult.setTotal(0L);
        }
        pagingResult.setItems(invoiceListDTOList);

        return pagingResult;
    }

    public InvoiceInfoDTO invoiceInfo(String serialNo,String merchantNum) {
        // The mapper takes merchantNum before serialNo, the reverse of this method's parameters; a
        // missing invoice returns null without a label.
        InvoiceInfoDTO invoiceInfoDTO = this.invoiceSearchDalMapper.invoiceInfo(merchantNum,serialNo);
        if (Objects.nonNull(invoiceInfoDTO)) {
            invoiceInfoDTO.setStatusText(InvoiceResultStatusEntry.getStatus(invoiceInfoDTO.getStatus()).getName());
        }
        return invoiceInfoDTO;
    }


    /**
     * 发票统计
     * @param condition
     * @return
     */
    public Integer invoiceCount(InvoiceCountCondition condition) {
        return this.invoiceCountQuery.invoiceCount(condition);
    }
}
