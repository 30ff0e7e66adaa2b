/*
 * Exposes two root-level endpoints, since the class has no mapping of its own. One saves a
 * merchant's invoice settings through InvoiceSetApplication, and one reads them back through
 * InvoiceSetQuery. The save handler binds request parameters, copies them into an
 * InvoiceSetCommand and reports the outcome in a SignSdkResponse, turning exceptions into a
 * failure flag plus message instead of throwing. The query handler binds a JSON body, copies it
 * into an InvoiceApplyCondition and wraps the returned DTO in the shared Response type, letting
 * exceptions propagate.
 */
package com.brivitra.invoice.controller;

import com.beust.jcommander.ParameterException;
import com.brivitra.commons.BeanUtils;
import com.brivitra.commons.response.Response;
import com.brivitra.commons.response.ResponseUtils;
import com.brivitra.commons.response.SignSdkResponse;
import com.brivitra.invoice.BaseController;
import com.brivitra.invoice.application.InvoiceSetApplication;
import com.brivitra.invoice.application.command.InvoiceSetCommand;
import com.brivitra.invoice.exception.MerchantApplyException;
import com.brivitra.invoice.query.InvoiceSetQuery;
import com.brivitra.invoice.query.condition.InvoiceApplyCondition;
import com.brivitra.invoice.query.dto.InvoiceQuerySetDTO;
import com.brivitra.invoice.request.InvoiceQuerySetRequest;
import com.brivitra.invoice.request.InvoiceSetRequest;
import com.brivitra.invoice.response.InvoiceSetResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.BindingResult;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class InvoiceSetController extends BaseController {

    private final InvoiceSetApplication invoiceSetApplication;

    private final InvoiceSetQuery invoiceSetQuery;

    @Autowired
    public InvoiceSetController(InvoiceSetApplication invoiceSetApplication, InvoiceSetQuery invoiceSetQuery) {
        this.invoiceSetApplication = invoiceSetApplication;
        this.invoiceSetQuery = invoiceSetQuery;
    }

    /**
    * @Description: 设置开票信息
    */
    @RequestMapping(value = "/invoice-set",produces="application/json")
    public SignSdkResponse invoiceSet(@Validated InvoiceSetRequest invoiceSetRequest, BindingResult result) throws Exception {
        // Created before the try so every catch can fill in the failure fields on the same object;
        // on success it is returned without being changed here.
        SignSdkResponse response = new SignSdkResponse();
        try {
            releaseError(result);
            InvoiceSetCommand invoiceSetCommand = new InvoiceSetCommand();
            BeanUtils.convertBean(invoiceSetRequest,invoiceSetCommand);
            // Runs after the bulk copy, so this explicit Byte conversion of enable is the value
            // the command keeps.
            invoiceSetCommand.setEnable(Byte.valueOf(invoiceSetRequest.getEnable()));
            invoiceSetApplication.invoiceSet(invoiceSetCommand);
        }catch (ParameterException | MerchantApplyException e){
            // Known parameter and business errors pass their own message through and print no
            // stack trace.
            response.setErrMsg(e.getMessage());
            response.setIsSuccess(false);
        }catch (Exception e){
            response.setIsSuccess(false);
            // Anything else reports a fixed message and prints the stack trace instead.
            response.setErrMsg("系统异常");
            e.printStackTrace();
        }
        return response;
    }

    /**
    * @Description: 查询开票设置详情
    */
    @RequestMapping(value = "/invoice-query-set",produces="application/json")
    public Response invoiceQuerySet(@RequestBody @Validated InvoiceQuerySetRequest invoiceQuerySetRequest, BindingResult result) throws Exception {
        releaseError(result);
        // The apply condition type is reused as the filter for the settings lookup.
        InvoiceApplyCondition invoiceApplyCondition = new InvoiceApplyCondition();
        BeanUtils.convertBean(invoiceQuerySetRequest,invoiceApplyCondition);
        InvoiceQuerySetDTO invoiceQuerySetDTO = invoiceSetQuery.queryInvoiceSet(invoiceApplyCondition);
        InvoiceSetResponse invoiceSetResponse = new InvoiceSetResponse();
        BeanUtils.convertBean(invoiceQuerySetDTO,invoiceSetResponse);
        return ResponseUtils.success(invoiceSetResponse);
    }
}
