/*
 * Exposes read endpoints under /invoice-query for a merchant's issued invoices, plus an endpoint
 * to void one. Requests are copied onto query conditions with Spring's BeanUtils.copyProperties,
 * which matches properties by name and assignable type, and storeId and status are then set
 * explicitly through Long.valueOf and Byte.valueOf. Queries go through InvoiceSearchQuery and
 * voiding goes through InvoiceInvalidApplication, with results wrapped by ResponseUtils. No
 * handler catches exceptions, so conversion or service failures propagate out of the method.
 */
package com.brivitra.invoice.controller;

import com.brivitra.commons.CJBeanUtils;
import com.brivitra.commons.PageUtils;
import com.brivitra.commons.page.PagingResult;
import com.brivitra.commons.request.Page;
import com.brivitra.commons.response.Response;
import com.brivitra.commons.response.ResponseUtils;
import com.brivitra.invoice.BaseController;
import com.brivitra.invoice.application.InvoiceInvalidApplication;
import com.brivitra.invoice.query.InvoiceSearchQuery;
import com.brivitra.invoice.query.condition.InvoiceCountCondition;
import com.brivitra.invoice.query.condition.InvoiceListCondition;
import com.brivitra.invoice.query.dto.InvoiceListDTO;
import com.brivitra.invoice.request.InvoiceCountRequest;
import com.brivitra.invoice.request.InvoiceListRequest;
import com.brivitra.invoice.response.InvoiceListResponse;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 发票查询接口
 */
@RestController
@RequestMapping(value = "/invoice-query")
public class InvoiceSearchController extends BaseController{

    private final InvoiceSearchQuery invoiceSearchQuery;

    private final InvoiceInvalidApplication invoiceInvalidApplication;

    @Autowired
    public InvoiceSearchController(InvoiceSearchQuery invoiceSearchQuery,InvoiceInvalidApplication invoiceInvalidApplication) {
        this.invoiceSearchQuery = invoiceSearchQuery;
        this.invoiceInvalidApplication = invoiceInvalidApplication;
    }

    /**
     * 开票列表
     */
    @ResponseBody
    @RequestMapping(value = "/list",produces = MediaType.APPLICATION_JSON_VALUE)
    public Response invoiceLst(HttpServletRequest httpServletRequest, InvoiceListRequest request){
        // Builds the condition, attaches paging from the request's pageNO and everyPageCount, and
        // returns the page of InvoiceListResponse under the key invoiceList.
        InvoiceListCondition condition = new InvoiceListCondition();
        BeanUtils.copyProperties(request,condition);
        Page page = new Page();
        page.setEveryPageCount(request.getEveryPageCount());
        page.setPageNO(request.getPageNO());
        // The same Page instance is later passed to successPage, so the paging values reported
        // back are the ones taken from the request here.
        PageUtils.copyPage(condition,page);
        // Set after the property copy, so these explicit values win; a null storeId or status
        // stays null in the condition.
        condition.setStoreId(request.getStoreId() == null?null:Long.valueOf(request.getStoreId()));
        condition.setStatus(request.getStatus() == null?null:Byte.valueOf(request.getStatus()));
        PagingResult<InvoiceListDTO> invoiceLst = invoiceSearchQuery.invoiceLst(condition);
        // The customizer lambda is empty, so each response holds only what the conversion itself
        // maps from its InvoiceListDTO.
        List<InvoiceListResponse> respList = CJBeanUtils.convertCollection(invoiceLst.getItems(), InvoiceListResponse.class, (dto, resp) -> {
        });
        return ResponseUtils.successPage(page,invoiceLst,"invoiceList",respList);

    }

    /**
     * 查询开票信息
     */
    @ResponseBody
    @RequestMapping(value = "/info",produces = MediaType.APPLICATION_JSON_VALUE)
    public Response invoiceInfo(String serialNo,String merchantNum){
        // serialNo and merchantNum come from request parameters of the same names, and the query
        // result is returned unchanged.
        return ResponseUtils.successCamel(invoiceSearchQuery.invoiceInfo(serialNo,merchantNum));
    }

    /**
     * 查询发票列表数量
     */
    @ResponseBody
    @RequestMapping(value = "/count",produces = MediaType.APPLICATION_JSON_VALUE)
    public Response invoiceCount(@RequestBody InvoiceCountRequest request){
        // Unlike the list endpoint, this one reads a JSON body.
        InvoiceCountCondition condition = new InvoiceCountCondition();
        BeanUtils.copyProperties(request,condition);
        // A missing storeId becomes 0 here rather than null, while a storeId of 7 stays 7.
        condition.setStoreId(request.getStoreId() == null?0:Long.valueOf(request.getStoreId()));
        return ResponseUtils.successCamel(invoiceSearchQuery.invoiceCount(condition));
    }

    /**
     * 作废发票
     */
    @ResponseBody
    @RequestMapping(value = "/invalid",produces = MediaType.APPLICATION_JSON_VALUE)
    public Response invalid(String merchantNum,String serialNo){
        // Takes the merchant number and then the serial number, the reverse of the order
        // invoiceInfo uses. Success is returned only if invalid does not throw.
        invoiceInvalidApplication.invalid(merchantNum,serialNo);
        return ResponseUtils.success();
    }
}
