/*
 * Returns the option lists for the invoice application form in one response. applyList reads the
 * province, industry, goods and taxpayer-type lists from the form query. It converts each element
 * to its response type and bundles all four into an ApplyResponse wrapped as a success.
 */
package com.brivitra.invoice.controller;

import com.brivitra.commons.BeanUtils;
import com.brivitra.commons.response.Response;
import com.brivitra.commons.response.ResponseUtils;
import com.brivitra.invoice.query.InvoiceFormListQuery;
import com.brivitra.invoice.response.ApplyGoodsResponse;
import com.brivitra.invoice.response.ApplyIndustryResponse;
import com.brivitra.invoice.response.ApplyProvinceResponse;
import com.brivitra.invoice.response.ApplyResponse;
import com.brivitra.invoice.response.ApplyTaxpayerTypeResponse;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能描述:  发票申请资格请求页面
 *
 */
@RestController
@RequestMapping("/form")
public class InvoiceFormListController {

    private final InvoiceFormListQuery invoiceFormListQuery;

    @Autowired
    public InvoiceFormListController(InvoiceFormListQuery invoiceFormListQuery) {
        this.invoiceFormListQuery = invoiceFormListQuery;
    }

    /**
     * Takes no input and has no method restriction, so any HTTP method on /form/list reaches it.
     */
    @RequestMapping(value = "/list", produces = "application/json")
    public Response applyList() {

        ApplyResponse applyResponse = new ApplyResponse();
        // The conversion callbacks are empty and add nothing beyond the conversion itself.
        List<ApplyProvinceResponse> applyProvinceResponse = BeanUtils.convertCollection(invoiceFormListQuery.getProvinceList(), ApplyProvinceResponse.class,
                (dto, response) -> {
                });
        List<ApplyIndustryResponse> applyIndustryResponse = BeanUtils.convertCollection(invoiceFormListQuery.getIndustryList(), ApplyIndustryResponse.class,
                (dto, response) -> {
                });
        List<ApplyGoodsResponse> applyGoodsResponse = BeanUtils.convertCollection(invoiceFormListQuery.getGoodsList(), ApplyGoodsResponse.class,
                (dto, response) -> {
                });
        List<ApplyTaxpayerTypeResponse> applyTaxpayerTypeResponse = BeanUtils.convertCollection(invoiceFormListQuery.getTaxpayerTypeList(), ApplyTaxpayerTypeResponse.class,
                (dto, response) -> {
                });
        // All four queries finish before anything is set, so a failure in any one returns no
        // partial response.
        applyResponse.setApplyProvinceResponse(applyProvinceResponse);
        applyResponse.setApplyIndustryResponses(applyIndustryResponse);
        applyResponse.setApplyGoodsResponse(applyGoodsResponse);
        applyResponse.setApplyTaxpayerTypeResponse(applyTaxpayerTypeResponse);
        // The response is wrapped as a success even when some or all of the lists are empty.
        return ResponseUtils.success(applyResponse);
    }

}
