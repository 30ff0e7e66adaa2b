/*
 * Exposes /audit, which passes a merchant number and status from the JSON body to the audit
 * service. It returns the resulting audit record wrapped in a success response.
 */
package com.brivitra.invoice.controller;

import com.brivitra.commons.response.Response;
import com.brivitra.commons.response.ResponseUtils;
import com.brivitra.invoice.dao.model.InvoiceProductAudit;
import com.brivitra.invoice.domain.service.InvoiceAuditService;
import com.brivitra.invoice.request.InvoiceUpdateStatusRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class InvoiceAuditController {

    private final InvoiceAuditService invoiceAuditService;

    @Autowired
    public InvoiceAuditController(InvoiceAuditService invoiceAuditService) {
        this.invoiceAuditService = invoiceAuditService;
    }

    /**
     * There is no method attribute, so the endpoint accepts any HTTP method with a JSON body.
     */
    @RequestMapping(value = "/audit", produces = "application/json")
    @ResponseBody
    public Response auditSuccess(@RequestBody InvoiceUpdateStatusRequest request) {
        // Concatenating with an empty string passes the status as text, so a null status becomes
        // the string "null".
        InvoiceProductAudit result = invoiceAuditService.audit(request.getMerchantNum(), request.getStatus() + "");
        return ResponseUtils.success(result);
    }
}
