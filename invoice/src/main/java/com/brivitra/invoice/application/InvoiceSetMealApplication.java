/*
 * Changes the price of one existing invoice set meal, found by the id in the command, and fails if
 * that id has no row.
 */
package com.brivitra.invoice.application;

import com.brivitra.invoice.application.command.InvoiceSetMealCommand;
import com.brivitra.invoice.domain.model.InvoiceSetMeal;
import com.brivitra.invoice.domain.model.InvoiceSetMealRepository;
import com.brivitra.invoice.exception.InvoiceSystemException;
import com.brivitra.invoice.model.InvoiceSetMealId;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class InvoiceSetMealApplication {

    private static final Logger log = LoggerFactory.getLogger(InvoiceSetMealApplication.class);

    private final InvoiceSetMealRepository invoiceSetMealRepository;

    @Autowired
    public InvoiceSetMealApplication(InvoiceSetMealRepository invoiceSetMealRepository) {
        this.invoiceSetMealRepository = invoiceSetMealRepository;
    }

    public void updateInvoiceSetMeal(InvoiceSetMealCommand invoiceSetMealCommand){
        // The raw id from the command is wrapped in InvoiceSetMealId before the repository lookup.
        InvoiceSetMeal invoiceSetMeal = invoiceSetMealRepository.fromId(new InvoiceSetMealId(invoiceSetMealCommand.getId()));
        if (Objects.isNull(invoiceSetMeal)){
            // The exception carries the table name, so callers can see which lookup failed.
            throw new InvoiceSystemException("invoice_set_meal");
        }
        // Only the price changes; every other field of the loaded set meal is written back
        // unchanged.
        invoiceSetMeal.setSetMealPrice(invoiceSetMealCommand.getPrice());
        invoiceSetMealRepository.update(invoiceSetMeal);
    }
}
