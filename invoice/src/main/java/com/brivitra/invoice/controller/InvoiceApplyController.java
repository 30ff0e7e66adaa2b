/*
 * Exposes HTTP endpoints under /invoice-apply for submitting a merchant's invoice application and
 * looking up stored invoice details. Each handler first passes the validation BindingResult to the
 * inherited releaseError. It then copies the request into a command or condition object with
 * BeanUtils.convertBean and hands it to the application service for the write or the query service
 * for the reads. Any returned DTO is copied into a response object. Submission catches its own
 * exceptions and turns them into error responses, while the two lookups declare throws Exception
 * and let failures leave the controller.
 */
package com.brivitra.invoice.controller;

import com.beust.jcommander.ParameterException;
import com.brivitra.commons.BeanUtils;
import com.brivitra.commons.exception.BaseException;
import com.brivitra.commons.response.Response;
import com.brivitra.commons.response.ResponseUtils;
import com.brivitra.invoice.BaseController;
import com.brivitra.invoice.application.InvoiceApplyApplication;
import com.brivitra.invoice.application.command.InvoiceApplyCommand;
import com.brivitra.invoice.interceptor.Sign;
import com.brivitra.invoice.query.InvoiceApplyQuery;
import com.brivitra.invoice.query.condition.InvoiceApplyCondition;
import com.brivitra.invoice.query.dto.InvoiceApplyDTO;
import com.brivitra.invoice.query.dto.InvoiceAuditInfoDTO;
import com.brivitra.invoice.request.ApplyInvoiceInfoRequest;
import com.brivitra.invoice.request.ApplyInvoiceRequest;
import com.brivitra.invoice.response.ApplyInvoiceInfoResponse;
import com.brivitra.invoice.response.InvoiceAuditInfoResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.BindingResult;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/invoice-apply")
public class InvoiceApplyController extends BaseController {

    /**
     * Read side, which supplies the DTOs for the two lookup endpoints.
     */
    private final InvoiceApplyQuery invoiceApplyQuery;

    private final InvoiceApplyApplication invoiceApplyApplication;

    @Autowired
    public InvoiceApplyController(InvoiceApplyQuery invoiceApplyQuery, InvoiceApplyApplication invoiceApplyApplication) {
        this.invoiceApplyQuery = invoiceApplyQuery;
        this.invoiceApplyApplication = invoiceApplyApplication;
    }


    /**
    * @Description: 开票申请
    */
    @RequestMapping(value = "/submit",produces="application/json")
    @Sign
    public Response merchantApplyInvoice(@Validated ApplyInvoiceRequest applyInvoiceRequest, BindingResult result) {
        // Parameters bind from query or form fields, not a JSON body, because the argument lacks
        // @RequestBody; releaseError runs inside the try, so whatever it throws is mapped to an
        // error response below.
        try {
            releaseError(result);
            InvoiceApplyCommand invoiceApplyCommand = new InvoiceApplyCommand();
            BeanUtils.convertBean(applyInvoiceRequest,invoiceApplyCommand);
            invoiceApplyApplication.merchantApplyInvoice(invoiceApplyCommand);
            return ResponseUtils.success();
        }catch (ParameterException e) {
            e.printStackTrace();
            // Parameter problems reuse the generic code 00000 but keep the exception's own
            // message, unlike the final catch.
            return ResponseUtils.error("00000", e.getMessage());
        } catch (BaseException e) {
            e.printStackTrace();
            // Only BaseException carries its own error code through to the caller.
            return ResponseUtils.error(e.getErrCode(), e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            // For any other failure the exception's message is not returned, only this fixed text.
            return ResponseUtils.error("00000", "服务出错,请稍后再试");
        }
    }


    /**
     * @Description: 查找开票信息
     */
    @RequestMapping(value = "/info",produces="application/json")
    public Response invoiceInfo(@RequestBody @Validated ApplyInvoiceInfoRequest applyInvoiceInfoRequest, BindingResult result) throws Exception {
        // Unlike submit, this reads a JSON body and has no try block, so a validation or lookup
        // failure propagates out of the method.
        releaseError(result);
        InvoiceApplyCondition invoiceApplyCondition = new InvoiceApplyCondition();
        BeanUtils.convertBean(applyInvoiceInfoRequest,invoiceApplyCondition);
        InvoiceApplyDTO invoiceApplyDTO = invoiceApplyQuery.selectInvoiceApply(invoiceApplyCondition);
        ApplyInvoiceInfoResponse applyInvoiceInfoResponse = new ApplyInvoiceInfoResponse();
        BeanUtils.convertBean(invoiceApplyDTO,applyInvoiceInfoResponse);
        return ResponseUtils.success(applyInvoiceInfoResponse);
    }


    /**
    * @Description: 查找商户所属代理商的开票信息
    */
    @RequestMapping(value = "/agent-info",produces="application/json")
    public Response invoiceAgentInfo(@RequestBody @Validated ApplyInvoiceInfoRequest applyInvoiceInfoRequest, BindingResult result) throws Exception {
        releaseError(result);
        InvoiceApplyCondition invoiceApplyCondition = new InvoiceApplyCondition();
        // Only merchantNum is copied by hand instead of via convertBean, so the condition carries
        // just that one field into the agent lookup.
        invoiceApplyCondition.setMerchantNum(applyInvoiceInfoRequest.getMerchantNum());
        InvoiceAuditInfoDTO invoiceAuditInfoDTO = invoiceApplyQuery.selectInvoiceAgentInfo(invoiceApplyCondition);
        InvoiceAuditInfoResponse invoiceAuditInfoResponse = new InvoiceAuditInfoResponse();
        BeanUtils.convertBean(invoiceAuditInfoDTO,invoiceAuditInfoResponse);
        return ResponseUtils.success(invoiceAuditInfoResponse);
    }


}
