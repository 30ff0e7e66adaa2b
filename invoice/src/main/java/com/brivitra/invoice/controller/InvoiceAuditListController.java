/*
 * Serves paged invoice-audit lists under /invoice-audit. Each endpoint validates the JSON request
 * and stops on the first binding error through releaseError. It then copies the request and its
 * page settings into a query condition and runs the query. Each result item becomes a response
 * with a fixed product name, and the page is wrapped in a success response. The /list endpoint
 * uses queryInvoiceAuditList, and the two agent endpoints use queryInvoiceAuditListAgent.
 */
package com.brivitra.invoice.controller;

import com.brivitra.commons.BeanUtils;
import com.brivitra.commons.PageUtils;
import com.brivitra.commons.page.PagingResult;
import com.brivitra.commons.response.Response;
import com.brivitra.commons.response.ResponseUtils;
import com.brivitra.invoice.BaseController;
import com.brivitra.invoice.query.InvoiceAuditListQuery;
import com.brivitra.invoice.query.condition.InvoiceAuditCondition;
import com.brivitra.invoice.query.dto.InvoiceAuditListDTO;
import com.brivitra.invoice.request.InvoiceAuditRequest;
import com.brivitra.invoice.response.InvoiceAuditListResponse;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.BindingResult;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/invoice-audit")
public class InvoiceAuditListController extends BaseController {

    private final InvoiceAuditListQuery invoiceAuditListQuery;

    @Autowired
    public InvoiceAuditListController(InvoiceAuditListQuery invoiceAuditListQuery) {
        this.invoiceAuditListQuery = invoiceAuditListQuery;
    }

    @RequestMapping(value = "/list", produces = "application/json")
    @ResponseBody
    public Response invoiceAuditList(@RequestBody @Validated InvoiceAuditRequest request, BindingResult result) {
        // This must run before the condition is built, so invalid input never reaches the query.
        releaseError(result);
        InvoiceAuditCondition condition = getCondition(request);

        PagingResult<InvoiceAuditListDTO> pagingResult = invoiceAuditListQuery.queryInvoiceAuditList(condition);

        // The callback sets productName on every converted response to the same fixed literal.
        List<InvoiceAuditListResponse> repList = BeanUtils.convertCollection(pagingResult.getItems(), InvoiceAuditListResponse.class,
                (dto, response) -> response.setProductName("电子发票"));

        // All three endpoints use the same key, invoiceAuditList, so clients read each response
        // the same way.
        return ResponseUtils.successPage(request.getPage(), pagingResult, "invoiceAuditList", repList);
    }
    @RequestMapping(value = "/list-agent", produces = "application/json")
    @ResponseBody
    public Response invoiceAuditListAgent(@RequestBody @Validated InvoiceAuditRequest request, BindingResult result) {
        // Same steps as the list endpoint; only the query method differs.
        releaseError(result);
        InvoiceAuditCondition condition = getCondition(request);
        PagingResult<InvoiceAuditListDTO> pagingResult = invoiceAuditListQuery.queryInvoiceAuditListAgent(condition);

        List<InvoiceAuditListResponse> repList = BeanUtils.convertCollection(pagingResult.getItems(), InvoiceAuditListResponse.class,
                (dto, response) -> response.setProductName("电子发票"));

        return ResponseUtils.successPage(request.getPage(), pagingResult, "invoiceAuditList", repList);
    }

    @RequestMapping(value = "/list-sub-agent", produces = "application/json")
    @ResponseBody
    public Response invoiceAuditListSubAgent(@RequestBody @Validated InvoiceAuditRequest request, BindingResult result) {
        releaseError(result);
        InvoiceAuditCondition condition = getCondition(request);
        PagingResult<InvoiceAuditListDTO> pagingResult = invoiceAuditListQuery.queryInvoiceAuditListAgent(condition);

        List<InvoiceAuditListResponse> repList = BeanUtils.convertCollection(pagingResult.getItems(), InvoiceAuditListResponse.class,
                (dto, response) -> response.setProductName("电子发票"));

        return ResponseUtils.successPage(request.getPage(), pagingResult, "invoiceAuditList", repList);
    }

    /**
     * Properties are copied first, then PageUtils.copyPage adds paging from request.getPage(), so
     * both the filter fields and the paging reach the query.
     */
    private InvoiceAuditCondition getCondition(InvoiceAuditRequest request) {
        InvoiceAuditCondition condition = new InvoiceAuditCondition();
        BeanUtils.convertBean(request, condition);
        PageUtils.copyPage(condition, request.getPage());
        return condition;

    }

}
