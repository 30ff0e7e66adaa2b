package com.brivitra.invoice.controller;

import com.brivitra.commons.response.Response;
import com.brivitra.commons.response.ResponseUtils;
import com.brivitra.invoice.application.InvoiceAuditApplication;
import com.brivitra.invoice.application.result.InvoiceAuditResult;
import com.brivitra.invoice.request.InvoiceUpdateStatusRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class InvoiceAuditController {

    private final InvoiceAuditApplication invoiceAuditApplication;

    @Autowired
    public InvoiceAuditController(InvoiceAuditApplication invoiceAuditApplication) {
        this.invoiceAuditApplication = invoiceAuditApplication;
    }

    @RequestMapping(value = "/audit", produces = "application/json")
    @ResponseBody
    public Response auditSuccess(@RequestBody InvoiceUpdateStatusRequest request) {
        InvoiceAuditResult result = invoiceAuditApplication.audit(request.getMerchantNum(), request.getStatus() + "");
        return ResponseUtils.success(result);
    }
}
