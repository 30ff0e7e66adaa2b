/*
 * Spring component that looks up goods-category tax rates through InInvoiceTaxMapper and turns the
 * rows into InvoiceTax entities. getTax builds an example query matching goods number and taxpayer
 * type number, runs it, and hands the first row to wrap. wrap and unbox copy the same six fields
 * between the row class InInvoiceTax and the entity, in opposite directions.
 */
package com.brivitra.invoice.domain.model;

import com.brivitra.dddbase.Repository;
import com.brivitra.invoice.dao.mapper.InInvoiceTaxMapper;
import com.brivitra.invoice.dao.model.InInvoiceTax;
import com.brivitra.invoice.dao.model.InInvoiceTaxExample;
import com.brivitra.invoice.model.InvoiceTaxId;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class InvoiceTaxRepository implements Repository<InvoiceTax, InvoiceTaxId> {

    /**
     * Injected by Spring, so it is null if the class is created with new outside the container.
     */
    @Autowired
    private InInvoiceTaxMapper inInvoiceTaxMapper;


    @Override
    public InvoiceTax fromId(InvoiceTaxId invoiceTaxId) {
        return null;
    }

    @Override
    public void update(InvoiceTax invoiceTax) {

    }

    @Override
    public void save(InvoiceTax invoiceTax) {

    }


    /**
     * Returns null rather than throwing when no row matches both values, so callers must check the
     * result. If several rows match, only the first in the order the mapper returns them is used.
     */
    public InvoiceTax getTax(String goodsNumber, Long taxpayerTypeNumber) {
        InInvoiceTaxExample invoiceTaxExample = new InInvoiceTaxExample();
        invoiceTaxExample.createCriteria().andGoodsNumberEqualTo(goodsNumber).andTaxpayerTypeNumberEqualTo(taxpayerTypeNumber);
        List<InInvoiceTax> inInvoiceTaxList = inInvoiceTaxMapper.selectByExample(invoiceTaxExample);
        if (inInvoiceTaxList.size() > 0) {
            return wrap(inInvoiceTaxList.get(0));
        }
        return null;
    }

    /**
     * Maps a mapper row to the entity.
     */
    private InvoiceTax wrap(InInvoiceTax in) {
        // The row's numeric id is wrapped in a new InvoiceTaxId; the other five columns map one to
        // one.
        return new InvoiceTax(new InvoiceTaxId(in.getId()), in.getGoodsNumber(), in.getTaxpayerTypeNumber(),
                in.getTax(), in.getCreateTime(), in.getUpdateTime());
    }

    /**
     * Row-building counterpart of wrap; it reads invoiceTax.getId().getId(), so the entity must
     * already carry an id.
     */
    private InInvoiceTax unbox(InvoiceTax invoiceTax) {
        InInvoiceTax tax = new InInvoiceTax();
        tax.setId(invoiceTax.getId().getId());
        tax.setGoodsNumber(invoiceTax.getGoodsNumber());
        tax.setTaxpayerTypeNumber(invoiceTax.getTaxpayerTypeNumber());
        tax.setTax(invoiceTax.getTax());
        tax.setCreateTime(invoiceTax.getCreateTime());
        tax.setUpdateTime(invoiceTax.getUpdateTime());
        return tax;
    }
}
