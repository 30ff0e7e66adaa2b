/*
 * Serves set meal data over HTTP under /set-meal, with reads and writes kept apart. The list
 * endpoint asks the query component for DTOs, and the update endpoint copies the JSON body into a
 * command for the application service. Both wrap their outcome in the shared success response, and
 * neither mapping limits the HTTP method.
 */
package com.brivitra.invoice.controller;

import com.brivitra.commons.BeanUtils;
import com.brivitra.commons.response.Response;
import com.brivitra.commons.response.ResponseUtils;
import com.brivitra.invoice.application.InvoiceSetMealApplication;
import com.brivitra.invoice.application.command.InvoiceSetMealCommand;
import com.brivitra.invoice.query.InvoiceSetMealQuery;
import com.brivitra.invoice.query.dto.InvoiceSetMealDTO;
import com.brivitra.invoice.request.InvoiceSetMealRequest;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 套餐控制器
 **/
@RestController
@RequestMapping("/set-meal")
public class InvoiceSetMealController {

    /**
     * Reads go through this query object and writes through the application field below, so the
     * controller keeps no state of its own.
     */
    private final InvoiceSetMealQuery invoiceSetMealQuery;
    private final InvoiceSetMealApplication invoiceSetMealApplication;

    @Autowired
    public InvoiceSetMealController(InvoiceSetMealQuery invoiceSetMealQuery, InvoiceSetMealApplication invoiceSetMealApplication) {
        this.invoiceSetMealQuery = invoiceSetMealQuery;
        this.invoiceSetMealApplication = invoiceSetMealApplication;
    }


    /**
     * 获取列表
     * @return
     */
    @RequestMapping(value = "/list", produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseBody
    public Response invoiceSetmealList() {
        // The list goes back unchanged inside the success wrapper, with no paging or filtering
        // here.
        List<InvoiceSetMealDTO> list = invoiceSetMealQuery.querySetMeal();
        return ResponseUtils.success(list);
    }

    /**
     * 修改套餐
     * @param request
     * @return
     */
    @RequestMapping(value = "/update", produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseBody
    public Response invoiceSetmealUpdate(@RequestBody InvoiceSetMealRequest request) {

        InvoiceSetMealCommand command = new InvoiceSetMealCommand();

        // The new command starts empty and gets its values only from this copy, which runs before
        // the update.
        BeanUtils.convertBean(request,command);
        invoiceSetMealApplication.updateInvoiceSetMeal(command);
        return ResponseUtils.success();
    }
}
