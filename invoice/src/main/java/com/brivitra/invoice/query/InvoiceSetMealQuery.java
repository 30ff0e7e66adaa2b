/*
 * Returns every invoice set meal package from InvoiceSetMealDalMapper as DTOs, with no filtering
 * or conversion in between.
 */
package com.brivitra.invoice.query;

import com.brivitra.invoice.exception.InvoiceSystemException;
import com.brivitra.invoice.query.dal.mapper.InvoiceSetMealDalMapper;
import com.brivitra.invoice.query.dto.InvoiceSetMealDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description 查询套餐
 **/
@Component
public class InvoiceSetMealQuery {

    private final InvoiceSetMealDalMapper invoiceSetMealDalMapper;

    @Autowired
    public InvoiceSetMealQuery(InvoiceSetMealDalMapper invoiceSetMealDalMapper) {
        this.invoiceSetMealDalMapper = invoiceSetMealDalMapper;
    }

    /**
     * Takes no merchant or condition, so every caller receives the same package list.
     */
    public List<InvoiceSetMealDTO> querySetMeal() {
        List<InvoiceSetMealDTO> invoiceSetMealDTOS = this.invoiceSetMealDalMapper.selectInvoiceSetMeal();
        if (invoiceSetMealDTOS.size() < 0) {
            throw new InvoiceSystemException("invoice_set_meal");
        }
        return invoiceSetMealDTOS;
    }
}
