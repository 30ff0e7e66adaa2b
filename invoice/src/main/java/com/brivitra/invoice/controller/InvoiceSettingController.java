/*
 * Lets a merchant save its invoicing settings and read them back. invoiceSetting copies the
 * validated request onto an InvoiceSettingCommand, hands it to InvoiceSettingApplication, and maps
 * failures to error responses. invoiceQuerySet reads the settings for a merchant number through
 * InvoiceSettingQuery and copies them onto an InvoiceSettingResponse.
 */
package com.brivitra.invoice.controller;

import com.beust.jcommander.ParameterException;
import com.brivitra.commons.BeanUtils;
import com.brivitra.commons.response.Response;
import com.brivitra.commons.response.ResponseUtils;
import com.brivitra.invoice.BaseController;
import com.brivitra.invoice.application.InvoiceSettingApplication;
import com.brivitra.invoice.application.command.InvoiceSettingCommand;
import com.brivitra.invoice.exception.MerchantApplyException;
import com.brivitra.invoice.query.InvoiceSettingQuery;
import com.brivitra.invoice.query.dto.InvoiceSettingDTO;
import com.brivitra.invoice.request.InvoiceSetRequest;
import com.brivitra.invoice.response.InvoiceSettingResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.validation.BindingResult;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 商家开票信息管理
 */
@RestController
public class InvoiceSettingController extends BaseController{

    private final InvoiceSettingApplication invoiceSettingApplication;

    private final InvoiceSettingQuery invoiceSettingQuery;

    /**
     * Both collaborators are injected once and shared by the two handlers.
     */
    @Autowired
    public InvoiceSettingController(InvoiceSettingApplication invoiceSettingApplication,InvoiceSettingQuery invoiceSettingQuery) {
        this.invoiceSettingApplication = invoiceSettingApplication;
        this.invoiceSettingQuery = invoiceSettingQuery;
    }

    @ResponseBody
    @RequestMapping(value = "/invoice-setting",produces = MediaType.APPLICATION_JSON_VALUE)
    public Response invoiceSetting(@Validated InvoiceSetRequest request, BindingResult result){
        // releaseError runs inside the try, so errors it raises for the binding result are
        // reported through the catch branches rather than escaping.
        try {
            releaseError(result);
            InvoiceSettingCommand command = new InvoiceSettingCommand();
            BeanUtils.convertBean(request,command);
            invoiceSettingApplication.invoiceSetting(command);
            return ResponseUtils.success();
        }catch (ParameterException|MerchantApplyException e){
            e.printStackTrace();
            return ResponseUtils.error("00000",e.getMessage());
        }catch (Exception e){
            e.printStackTrace();
            return ResponseUtils.error("00000","系统异常");
        }
    }

    @ResponseBody
    @RequestMapping(value = "/invoice-setting-query",produces = MediaType.APPLICATION_JSON_VALUE)
    public Response invoiceQuerySet(String merchantNum) throws Exception {
        // There is no try block here: a failure in the query or the bean copy propagates to the
        // caller, as the throws clause allows.
        InvoiceSettingDTO dto = invoiceSettingQuery.queryInvoiceSetting(merchantNum);
        InvoiceSettingResponse response = new InvoiceSettingResponse();
        BeanUtils.convertBean(dto,response);
        return ResponseUtils.success(response);
    }
}
