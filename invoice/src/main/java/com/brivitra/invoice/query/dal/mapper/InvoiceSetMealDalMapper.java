/*
 * Lists invoice set-meal records and takes no filter argument.
 */
package com.brivitra.invoice.query.dal.mapper;

import com.brivitra.invoice.query.dto.InvoiceSetMealDTO;

import java.util.List;

public interface InvoiceSetMealDalMapper {

    List<InvoiceSetMealDTO> selectInvoiceSetMeal();
}
