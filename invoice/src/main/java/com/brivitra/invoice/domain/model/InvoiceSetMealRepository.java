/*
 * Loads and rewrites InvoiceSetMeal rows by primary key through the generated mapper. fromId
 * selects one row and wrap converts it, turning a null price into zero and null tax-number and
 * invoice-total counts into 0. update converts the entity back with unbox and overwrites the row
 * with the same id. On the way back only invoiceTotal gets a default again; price and tax number
 * are written as they are.
 */
package com.brivitra.invoice.domain.model;

import com.brivitra.dddbase.Repository;
import com.brivitra.invoice.dao.mapper.InInvoiceSetMealMapper;
import com.brivitra.invoice.dao.model.InInvoiceSetMeal;
import com.brivitra.invoice.model.InvoiceSetMealId;

import java.math.BigDecimal;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class InvoiceSetMealRepository implements Repository<InvoiceSetMeal, InvoiceSetMealId> {

	private final InInvoiceSetMealMapper inInvoiceSetMealMapper;

	@Autowired
	public InvoiceSetMealRepository(InInvoiceSetMealMapper inInvoiceSetMealMapper) {
		this.inInvoiceSetMealMapper = inInvoiceSetMealMapper;
    }

    @Override
    public InvoiceSetMeal fromId(InvoiceSetMealId invoiceSetMealId) {
    	// getId() is called on the argument, so a null id argument throws; a missing row comes
    	// back from the mapper as null, and wrap passes that null on.
    	InInvoiceSetMeal invoiceSetMeal = inInvoiceSetMealMapper.selectByPrimaryKey(invoiceSetMealId.getId());
        return wrap(invoiceSetMeal);
    }

    @Override
    public void update(InvoiceSetMeal invoiceSetMeal) {
    	// updateByPrimaryKey writes every column, so fields left null clear them; unbox copies
    	// createTime and updateTime, so the stored times are kept.
    	inInvoiceSetMealMapper.updateByPrimaryKey(unbox(invoiceSetMeal));
    }

    @Override
    public void save(InvoiceSetMeal invoiceSetMeal) {

    }

	private InvoiceSetMeal wrap(InInvoiceSetMeal in){
		if (in == null) {
			return null;
		}
		// Optional.of cannot throw here since null was returned above. Each map is empty when its
		// getter yields null, so orElse supplies the default: a null price becomes BigDecimal.ZERO
		// and a null invoiceTotal becomes 0.
		Optional<InInvoiceSetMeal> o = Optional.of(in);
		InvoiceSetMeal invoiceSetMeal = new InvoiceSetMeal(
				o.map(i -> i.getSetMealName()).orElse(null),
				o.map(i -> i.getSetMealPrice()).orElse(BigDecimal.ZERO),
				o.map(i -> i.getTaxNumber()).orElse(0L),
				o.map(i -> i.getStoreNumber()).orElse(null),
				o.map(i -> i.getInvoiceTotal()).orElse(0L),
				o.map(i -> i.getValidityPeriod()).orElse(null),
				o.map(i -> i.getSetMealScheme()).orElse(null),
				o.map(i -> i.getProcessingTime()).orElse(null),
				o.map(i -> i.getSetMealRemark()).orElse(null),
				in.getCreateTime(),
				in.getUpdateTime()
		);
		// The id is attached after construction because the entity constructor takes none.
		invoiceSetMeal.setId(new InvoiceSetMealId(in.getId()));
		return invoiceSetMeal;
	}

	private InInvoiceSetMeal unbox(InvoiceSetMeal i){
		InInvoiceSetMeal in = new InInvoiceSetMeal();
		Optional<InvoiceSetMeal> optional = Optional.of(i);
		// The first map unwraps the InvoiceSetMealId and the second its inner value, so an entity
		// without an id yields a null id.
		in.setId(optional.map(o -> o.getId()).map(o -> o.getId()).orElse(null));
		in.setSetMealName(i.getSetMealName());
		// Price and tax number are copied as they are, so a null set through the entity's setters
		// stays null here even though wrap would read it back as zero.
		in.setSetMealPrice(i.getSetMealPrice());
		in.setTaxNumber(i.getTaxNumber());
		in.setStoreNumber(optional.map(o -> o.getStoreNumber()).orElse(null));
		// A null invoiceTotal is written as 0, the same default wrap applies when reading.
		in.setInvoiceTotal(optional.map(o -> o.getInvoiceTotal()).orElse(0L));
		in.setValidityPeriod(optional.map(o -> o.getValidityPeriod()).orElse(null));
		in.setSetMealScheme(optional.map(o -> o.getSetMealScheme()).orElse(null));
		in.setProcessingTime(optional.map(o -> o.getProcessingTime()).orElse(null));
		in.setSetMealRemark(optional.map(o -> o.getSetMealRemark()).orElse(null));
		in.setCreateTime(i.getCreateTime());
		in.setUpdateTime(i.getUpdateTime());
		return in;
	}
}
