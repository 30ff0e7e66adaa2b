/*
 * Persists InvoiceSetting through the generated mapper, storing each Enable as a byte built from
 * its code and looking settings up by merchant number. fromMerchantNum reads the first row whose
 * merchantNum matches and converts it with wrap. save inserts and update rewrites the row by
 * primary key; both first copy the entity into a row object with unbox. update therefore needs an
 * entity that carries an id, such as one returned by fromMerchantNum.
 */
package com.brivitra.invoice.domain.model;

import com.brivitra.dddbase.Repository;
import com.brivitra.invoice.dao.mapper.InInvoiceSettingMapper;
import com.brivitra.invoice.dao.model.InInvoiceSetting;
import com.brivitra.invoice.dao.model.InInvoiceSettingExample;
import com.brivitra.invoice.model.InvoiceSettingId;

import java.util.List;
import java.util.Objects;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class InvoiceSettingRepository implements Repository<InvoiceSetting, InvoiceSettingId> {

	private final InInvoiceSettingMapper inInvoiceSettingMapper;

	@Autowired
	public InvoiceSettingRepository(InInvoiceSettingMapper inInvoiceSettingMapper) {
		this.inInvoiceSettingMapper = inInvoiceSettingMapper;
    }

    @Override
    public InvoiceSetting fromId(InvoiceSettingId invoiceSettingId) {
        return null;
    }

    @Override
    public void update(InvoiceSetting invoiceSetting) {
    	InInvoiceSetting inInvoiceSetting = unbox(invoiceSetting);
    	// updateByPrimaryKey writes every column, so any Enable or limit left null in the entity
    	// clears the stored value.
    	inInvoiceSettingMapper.updateByPrimaryKey(inInvoiceSetting);
    }

    @Override
    public void save(InvoiceSetting invoiceSetting) {
    	InInvoiceSetting inInvoiceSetting = unbox(invoiceSetting);
    	// The selective insert leaves out null columns, such as minNum and maxNum for a newly
    	// created setting.
    	inInvoiceSettingMapper.insertSelective(inInvoiceSetting);
    }
    
    public InvoiceSetting fromMerchantNum(String merchantNum) {
    	InInvoiceSettingExample inInvoiceSettingExample = new InInvoiceSettingExample();
    	inInvoiceSettingExample.createCriteria().andMerchantNumEqualTo(merchantNum);
    	List<InInvoiceSetting> inInvoiceSettingList = inInvoiceSettingMapper.selectByExample(inInvoiceSettingExample);
    	// Several rows for one merchant are not rejected; the first returned is used, and no row
    	// gives null.
    	if(inInvoiceSettingList.size() > 0)
    		return wrap(inInvoiceSettingList.get(0));
    	return null;
    }
    
    private InvoiceSetting wrap(InInvoiceSetting in){
    	return new InvoiceSetting(new InvoiceSettingId(in.getId()), in.getMerchantNum(), 
    			InvoiceSetting.Enable.getEnable(in.getEnable().toString()),
    			InvoiceSetting.Enable.getEnable(in.getElectron().toString()),
    			InvoiceSetting.Enable.getEnable(in.getPaper().toString()), in.getMinNum(),
    			in.getMaxNum(), in.getCreateTime(), in.getUpdateTime());
    }
    
    private InInvoiceSetting unbox(InvoiceSetting invoiceSetting) {
    	InInvoiceSetting inInvoiceSetting = new InInvoiceSetting();
		// Copies same-named properties whose types match. The id and the three Enable fields do
		// not match the row's types, so they are set by hand below.
		BeanUtils.copyProperties(invoiceSetting, inInvoiceSetting);
		if(Objects.nonNull(invoiceSetting.getId())) {
    		inInvoiceSetting.setId(invoiceSetting.getId().getId());
    	}
		if(Objects.nonNull(invoiceSetting.getEnable())) {
			// Byte.valueOf parses the enum's code, "0" or "1", into the byte stored in the column;
			// a null Enable skips this and leaves the column null.
			inInvoiceSetting.setEnable(Byte.valueOf(invoiceSetting.getEnable().getCode()));
		}
		if(Objects.nonNull(invoiceSetting.getElectron())) {
			inInvoiceSetting.setElectron(Byte.valueOf(invoiceSetting.getElectron().getCode()));
		}
		if(Objects.nonNull(invoiceSetting.getPaper())) {
			inInvoiceSetting.setPaper(Byte.valueOf(invoiceSetting.getPaper().getCode()));
		}
    	return inInvoiceSetting;
    }
}
