/*
 * Maps InvoiceResultInfo to and from the InInvoiceResultInfo row class through the generated
 * mapper, using serialNo as the key for lookup and update. fromSerialNo queries by serial number
 * and converts the first row with wrap. save and update first convert the entity with unbox, then
 * insert it or update the rows whose serial number matches. wrap reads the row id, but unbox never
 * writes it, so inserts and updates carry no id.
 */
package com.brivitra.invoice.domain.model;

import com.brivitra.dddbase.Repository;
import com.brivitra.invoice.dao.mapper.InInvoiceResultInfoMapper;
import com.brivitra.invoice.dao.model.InInvoiceResultInfo;
import com.brivitra.invoice.dao.model.InInvoiceResultInfoExample;
import com.brivitra.invoice.model.InvoiceResultInfoId;
import com.brivitra.invoice.model.InvoiceResultStatusEntry;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class InvoiceResultInfoRepository implements Repository<InvoiceResultInfo, InvoiceResultInfoId> {

    @Autowired
    private InInvoiceResultInfoMapper inInvoiceResultInfoMapper;

    @Override
    public InvoiceResultInfo fromId(InvoiceResultInfoId invoiceResultInfoId) {
        return null;
    }

    @Override
    public void update(InvoiceResultInfo invoiceResultInfo) {
    	// unbox leaves the id null, so rows are matched on serialNo instead. Every row with that
    	// serial number is updated, and the selective update skips null fields, keeping their
    	// stored values.
    	InInvoiceResultInfo inInvoiceResultInfo = unbox(invoiceResultInfo);
    	InInvoiceResultInfoExample inInvoiceResultInfoExample = new InInvoiceResultInfoExample();
    	inInvoiceResultInfoExample.createCriteria().andSerialNoEqualTo(invoiceResultInfo.getSerialNo());
    	inInvoiceResultInfoMapper.updateByExampleSelective(inInvoiceResultInfo, inInvoiceResultInfoExample);
    }

    @Override
    public void save(InvoiceResultInfo invoiceResultInfo) {
    	InInvoiceResultInfo inInvoiceResultInfo = unbox(invoiceResultInfo);
    	// Full insert, so fields left null in the entity are written as null. An example is
    	// updateTime for an object from the two-argument constructor.
    	inInvoiceResultInfoMapper.insert(inInvoiceResultInfo);
    }
    
    /**
     * 通过发票流水号获取发票信息
     * */
    public InvoiceResultInfo fromSerialNo(String serialNo) {
    	InInvoiceResultInfoExample invoiceResultInfoExample = new InInvoiceResultInfoExample();
    	invoiceResultInfoExample.createCriteria().andSerialNoEqualTo(serialNo);
    	List<InInvoiceResultInfo> inInvoiceResultInfoList = inInvoiceResultInfoMapper.selectByExample(invoiceResultInfoExample);
    	// If several rows share the serial number, only the first one returned is used; no
    	// matching row gives null.
    	if(inInvoiceResultInfoList.size() > 0)
    		return wrap(inInvoiceResultInfoList.get(0));
    	return null;
    }
    
    private InvoiceResultInfo wrap(InInvoiceResultInfo in){
    	// getStatus turns the stored status code back into an InvoiceResultStatusEntry; every
    	// other column, both timestamps included, is copied as it is.
    	return new InvoiceResultInfo(new InvoiceResultInfoId(in.getId()), in.getSerialNo(), 
    			in.getInvoiceCode(), in.getInvoiceNo(), in.getTaxControlCode(), 
    			in.getInvoiceCheckCode(), in.getInvoiceDate(), in.getInvoiceQrcode(), in.getData(), 
    			in.getMessage(), InvoiceResultStatusEntry.getStatus(in.getStatus()), in.getCreateTime(), 
    			in.getUpdateTime());
    }
    
    private InInvoiceResultInfo unbox(InvoiceResultInfo invoiceResultInfo) {
    	InInvoiceResultInfo inInvoiceResultInfo = new InInvoiceResultInfo();
    	inInvoiceResultInfo.setSerialNo(invoiceResultInfo.getSerialNo());
    	inInvoiceResultInfo.setInvoiceCode(invoiceResultInfo.getInvoiceCode());
    	inInvoiceResultInfo.setInvoiceNo(invoiceResultInfo.getInvoiceNo());
    	inInvoiceResultInfo.setTaxControlCode(invoiceResultInfo.getTaxControlCode());
    	inInvoiceResultInfo.setInvoiceCheckCode(invoiceResultInfo.getInvoiceCheckCode());
    	inInvoiceResultInfo.setInvoiceDate(invoiceResultInfo.getInvoiceDate());
    	inInvoiceResultInfo.setInvoiceQrcode(invoiceResultInfo.getInvoiceQrcode());
    	inInvoiceResultInfo.setData(invoiceResultInfo.getData());
    	inInvoiceResultInfo.setMessage(invoiceResultInfo.getMessage());
    	// Dereferences the status without a check, so an entity with a null status throws here
    	// before any database call.
    	inInvoiceResultInfo.setStatus(invoiceResultInfo.getInvoiceResultStatusEntry().getCode());
    	inInvoiceResultInfo.setCreateTime(invoiceResultInfo.getCreateTime());
    	inInvoiceResultInfo.setUpdateTime(invoiceResultInfo.getUpdateTime());
    	return inInvoiceResultInfo;
    }
}
