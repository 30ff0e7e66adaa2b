/*
 * Persists invoice-issuing information through a generated mapper, matching rows by the business
 * serial number rather than the database id. save inserts the converted row and update rewrites
 * the rows with the same serialNo; fromSerialNo reads the first matching row back. Two private
 * helpers do the conversion: unbox turns the domain object into the database model, replacing each
 * enum with its code, while wrap rebuilds a domain object that carries only the id.
 */
package com.brivitra.invoice.domain.model;

import com.brivitra.dddbase.Repository;
import com.brivitra.invoice.dao.mapper.InInvoiceOpenInfoMapper;
import com.brivitra.invoice.dao.model.InInvoiceOpenInfo;
import com.brivitra.invoice.dao.model.InInvoiceOpenInfoExample;
import com.brivitra.invoice.model.InvoiceOpenInfoId;

import java.util.List;
import java.util.Objects;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring component, so the mapper is field-injected and the repository must be obtained from the
 * container rather than constructed with new.
 */
@Component
public class InvoiceOpenInfoRepository implements Repository<InvoiceOpenInfo, InvoiceOpenInfoId> {

    @Autowired
    private InInvoiceOpenInfoMapper inInvoiceOpenInfoMapper;

    @Override
    public InvoiceOpenInfo fromId(InvoiceOpenInfoId invoiceOpenInfoId) {
        return null;
    }

    @Override
    public void update(InvoiceOpenInfo invoiceOpenInfo) {
        InInvoiceOpenInfo inInvoiceOpenInfo = unbox(invoiceOpenInfo);
        InInvoiceOpenInfoExample inInvoiceOpenInfoExample = new InInvoiceOpenInfoExample();
        // The where clause uses only serialNo, so if several rows share a serial number all of
        // them receive the same values.
        inInvoiceOpenInfoExample.createCriteria().andSerialNoEqualTo(invoiceOpenInfo.getSerialNo());

        // Selective update: following the generated mapper's convention, properties left null in
        // the converted row, such as enums the domain object did not set, leave their columns
        // unchanged.
        inInvoiceOpenInfoMapper.updateByExampleSelective(inInvoiceOpenInfo, inInvoiceOpenInfoExample);
    }

    @Override
    public void save( InvoiceOpenInfo invoiceOpenInfo) {
        InInvoiceOpenInfo inInvoiceOpenInfo = unbox(invoiceOpenInfo);
        // Plain insert, unlike the selective update, so null properties are written as nulls.
        inInvoiceOpenInfoMapper.insert(inInvoiceOpenInfo);
    }

    public InvoiceOpenInfo fromSerialNo(String serialNo) {
        InInvoiceOpenInfoExample invoiceOpenInfoExample = new InInvoiceOpenInfoExample();
        invoiceOpenInfoExample.createCriteria().andSerialNoEqualTo(serialNo);
        List<InInvoiceOpenInfo> inInvoiceOpenInfoList = inInvoiceOpenInfoMapper.selectByExample(invoiceOpenInfoExample);
        // With no ordering in the criteria, the first row the query returns is the one used when
        // several share the serial number; an empty result yields null.
        if (inInvoiceOpenInfoList.size() > 0) {
            return wrap(inInvoiceOpenInfoList.get(0));
        }
        return null;
    }

    /**
     * 数据库对象转换为领域对象，仅带入id
     * @param inInvoiceOpenInfo
     * @return
     */
    private InvoiceOpenInfo wrap(InInvoiceOpenInfo inInvoiceOpenInfo) {
        if (inInvoiceOpenInfo == null) {
            return null;
        }
        InvoiceOpenInfo invoiceOpenInfo = new InvoiceOpenInfo();
        invoiceOpenInfo.setId(new InvoiceOpenInfoId(inInvoiceOpenInfo.getId()));
        return invoiceOpenInfo;
    }

    /**
     * 领域对象转换为数据库对象，枚举字段存其编码
     * @param invoiceOpenInfo
     * @return
     */
    private InInvoiceOpenInfo unbox(InvoiceOpenInfo invoiceOpenInfo) {
        InInvoiceOpenInfo inInvoiceOpenInfo = new InInvoiceOpenInfo();
        // copyProperties only copies properties whose names match and whose types are assignable,
        // so plain values carry over while the id and the enum-typed fields need the explicit
        // setters below.
        BeanUtils.copyProperties(invoiceOpenInfo, inInvoiceOpenInfo);
        // The id value object is unwrapped to its raw id; when absent, the row's id is left unset,
        // as for a new record being inserted.
        if (Objects.nonNull(invoiceOpenInfo.getId())) {
            inInvoiceOpenInfo.setId(invoiceOpenInfo.getId().getId());
        }
        // Each enum is stored as its code, e.g. InvoiceTypeCode.SPECIAL becomes "004" and
        // TaxationMode.DIFFERENCE becomes "2"; a null enum leaves the column null.
        if (Objects.nonNull(invoiceOpenInfo.getInvoiceTypeCode())) {
            inInvoiceOpenInfo.setInvoiceTypeCode(invoiceOpenInfo.getInvoiceTypeCode().getCode());
        }
        if (Objects.nonNull(invoiceOpenInfo.getOpenInvoiceType())) {
            inInvoiceOpenInfo.setOpenInvoiceType(invoiceOpenInfo.getOpenInvoiceType().getCode());
        }
        if (Objects.nonNull(invoiceOpenInfo.getInvoiceTitleType())) {
            inInvoiceOpenInfo.setInvoiceTitleType(invoiceOpenInfo.getInvoiceTitleType().getCode());
        }
        if (Objects.nonNull(invoiceOpenInfo.getInvoiceSpecialMark())) {
            inInvoiceOpenInfo.setInvoiceSpecialMark(invoiceOpenInfo.getInvoiceSpecialMark().getCode());
        }
        if (Objects.nonNull(invoiceOpenInfo.getInvoiceType())) {
            inInvoiceOpenInfo.setInvoiceType(invoiceOpenInfo.getInvoiceType().getCode());
        }
        if (Objects.nonNull(invoiceOpenInfo.getInvoiceListMark())) {
            inInvoiceOpenInfo.setInvoiceListMark(invoiceOpenInfo.getInvoiceListMark().getCode());
        }
        if (Objects.nonNull(invoiceOpenInfo.getTaxationMode())) {
            inInvoiceOpenInfo.setTaxationMode(invoiceOpenInfo.getTaxationMode().getCode());
        }
        return inInvoiceOpenInfo;
    }
}
