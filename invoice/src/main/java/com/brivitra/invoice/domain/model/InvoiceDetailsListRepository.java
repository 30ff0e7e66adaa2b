/*
 * Translates InvoiceDetailsList entities to and from InInvoiceDetailsList rows through the
 * injected mapper. unbox turns an entity into a row for save and update, and wrap turns a row back
 * into an entity through the id-taking constructor. Queries and updates select rows by serial
 * number rather than by id.
 */
package com.brivitra.invoice.domain.model;

import com.brivitra.dddbase.Repository;
import com.brivitra.invoice.dao.mapper.InInvoiceDetailsListMapper;
import com.brivitra.invoice.dao.model.InInvoiceDetailsList;
import com.brivitra.invoice.dao.model.InInvoiceDetailsListExample;
import com.brivitra.invoice.model.InvoiceDetailsListId;

import java.util.List;
import java.util.Objects;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class InvoiceDetailsListRepository implements Repository<InvoiceDetailsList,InvoiceDetailsListId> {
    @Autowired
    private InInvoiceDetailsListMapper inInvoiceDetailsListMapper;

    @Override
    public InvoiceDetailsList fromId(InvoiceDetailsListId invoiceDetailsListId) {
        return null;
    }

    @Override
    public void update(InvoiceDetailsList invoiceDetailsList) {
        InInvoiceDetailsListExample inInvoiceDetailsListExample = new InInvoiceDetailsListExample();
        InInvoiceDetailsList inInvoiceDetailsList = this.unbox(invoiceDetailsList);
        // Rows are matched by serial number, so every row with that serial number receives the
        // non-null fields of the row built by unbox, since updateByExampleSelective skips null
        // properties.
        inInvoiceDetailsListExample.createCriteria().andSerialNoEqualTo(invoiceDetailsList.getSerialNo());
        inInvoiceDetailsListMapper.updateByExampleSelective(inInvoiceDetailsList,inInvoiceDetailsListExample);
    }

    @Override
    public void save(InvoiceDetailsList invoiceDetailsList) {
        InInvoiceDetailsList inInvoiceDetailsList = this.unbox(invoiceDetailsList);
        // After the insert the id is read back from the row object, so the entity gets a non-null
        // id only if the mapper writes the generated key into it.
        inInvoiceDetailsListMapper.insert(inInvoiceDetailsList);
        invoiceDetailsList.setId(new InvoiceDetailsListId(inInvoiceDetailsList.getId()));
    }

    public InvoiceDetailsList fromSerialNo(String serialNo) {
        InInvoiceDetailsListExample inInvoiceDetailsListExample = new InInvoiceDetailsListExample();
        inInvoiceDetailsListExample.createCriteria().andSerialNoEqualTo(serialNo);
        List<InInvoiceDetailsList> inInvoiceDetailsList = inInvoiceDetailsListMapper.selectByExample(inInvoiceDetailsListExample);
        // An empty result gives null. When several lines share the serial number, only the first
        // returned row is wrapped.
        if (inInvoiceDetailsList.size()>0){
            return  this.wrap(inInvoiceDetailsList.get(0));
        }
        return null;
    }

    private InvoiceDetailsList wrap(InInvoiceDetailsList inInvoiceDetailsList) {
        // Arguments follow the parameter order of the id-taking InvoiceDetailsList constructor one
        // for one.
        return new InvoiceDetailsList(new InvoiceDetailsListId(inInvoiceDetailsList.getId()),
                inInvoiceDetailsList.getSerialNo(), inInvoiceDetailsList.getGoodsLineNo(), inInvoiceDetailsList.getGoodsLineNature(), inInvoiceDetailsList.getGoodsCode(),
                inInvoiceDetailsList.getGoodsExtendCode(),inInvoiceDetailsList.getGoodsName(), inInvoiceDetailsList.getGoodsTaxItem(),inInvoiceDetailsList.getGoodsSpecification(),
                inInvoiceDetailsList.getGoodsUnit(), inInvoiceDetailsList.getGoodsQuantity(),inInvoiceDetailsList.getGoodsPrice(),
                inInvoiceDetailsList.getGoodsTotalPrice(), inInvoiceDetailsList.getGoodsTotalTax(),inInvoiceDetailsList.getGoodsTaxRate(),
                inInvoiceDetailsList.getGoodsDiscountLineNo(), inInvoiceDetailsList.getPriceTaxMark(),inInvoiceDetailsList.getVatSpecialManagement(),
                inInvoiceDetailsList.getFreeTaxMark(), inInvoiceDetailsList.getPreferentialMark(),inInvoiceDetailsList.getCreateTime(),inInvoiceDetailsList.getUpdateTime());
    }

    public InInvoiceDetailsList unbox(InvoiceDetailsList invoiceDetailsList){
        InInvoiceDetailsList inInvoiceDetailsList = new InInvoiceDetailsList();
        // Spring's copyProperties copies only properties whose names match and whose types are
        // assignable. The entity's id is an InvoiceDetailsListId, so the raw id is set explicitly
        // below.
        BeanUtils.copyProperties(invoiceDetailsList,inInvoiceDetailsList);
        // A new entity has no id yet, which leaves the row id unset so the insert can generate
        // one.
        if (Objects.nonNull(invoiceDetailsList.getId())){
            inInvoiceDetailsList.setId(invoiceDetailsList.getId().getId());
        }
        return inInvoiceDetailsList;
    }

}
