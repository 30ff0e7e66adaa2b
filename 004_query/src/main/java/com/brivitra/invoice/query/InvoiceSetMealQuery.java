package com.brivitra.invoice.query;

import com.evmelor.invoice.exception.InvoiceSystemException;
import com.brivitra.invoice.query.dal.mapper.InvoiceSetMealDalMapper;
import com.brivitra.invoice.query.dto.InvoiceSetMealDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class InvoiceSetMealQuery {
    private final InvoiceSetMealDalMapper invoiceSetMealDalMapper;

    @Autowired
    public InvoiceSetMealQuery(InvoiceSetMealDalMapper invoiceSetMealDalMapper) {
        this.invoiceSetMealDalMapper = invoiceSetMealDalMapper;
    }

    public List<InvoiceSetMealDTO> querySetMeal(){
        List<InvoiceSetMealDTO> list = invoiceSetMealDalMapper.selectInvoiceSetMeal();
        // A list size can never be negative, so this throw is never reached and an empty list is
        // returned as it is.
        if(list.size() < 0){
            throw  new InvoiceSystemException("invoice_set_meal");
        }
        return list;
    }

}
