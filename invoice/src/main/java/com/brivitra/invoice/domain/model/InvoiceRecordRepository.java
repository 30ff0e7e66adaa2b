/*
 * Maps InvoiceRecord entities to and from rows of a generated mapper, using Example criteria
 * objects for every query. The single-record lookups by id, serial number, external serial number,
 * order number and token share one shape: build a one-field equality criterion, select, and
 * convert the first row or return null. fromPushStatus returns a possibly empty list for a status
 * and a creation-time window. Two overloaded transform methods do the conversion: one rebuilds the
 * entity through its full constructor, the other copies the entity into a row and replaces the id
 * and push status with raw values.
 */
package com.brivitra.invoice.domain.model;

import com.brivitra.dddbase.Repository;
import com.brivitra.invoice.dao.mapper.InInvoiceRecordMapper;
import com.brivitra.invoice.dao.model.InInvoiceRecord;
import com.brivitra.invoice.dao.model.InInvoiceRecordExample;
import com.brivitra.invoice.model.InvoiceRecordId;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring component with a field-injected mapper; it keeps no state of its own between calls.
 */
@Component
public class InvoiceRecordRepository implements Repository<InvoiceRecord, InvoiceRecordId> {

    @Autowired
    private InInvoiceRecordMapper inInvoiceRecordMapper;

    @Override
    public InvoiceRecord fromId(InvoiceRecordId invoiceRecordId) {
        InInvoiceRecordExample inInvoiceRecordExample = new InInvoiceRecordExample();
        // invoiceRecordId must not be null, since getId() is called on it directly; the row is
        // found through the criteria rather than a primary-key select.
        inInvoiceRecordExample.createCriteria().andIdEqualTo(invoiceRecordId.getId());
        List<InInvoiceRecord> inInvoiceRecordList = inInvoiceRecordMapper.selectByExample(inInvoiceRecordExample);
        if (inInvoiceRecordList.size() > 0) {
            return transform(inInvoiceRecordList.get(0));
        }
        return null;
    }

    @Override
    public void update(InvoiceRecord invoiceRecord) {
        InInvoiceRecord inInvoiceRecord = transform(invoiceRecord);
        // Rows are matched by primary key, so the entity's id must be set; under the generated
        // selective convention, null properties leave their columns unchanged.
        inInvoiceRecordMapper.updateByPrimaryKeySelective(inInvoiceRecord);
    }

    @Override
    public void save(InvoiceRecord invoiceRecord) {
        InInvoiceRecord inInvoiceRecord = transform(invoiceRecord);
        // Selective insert: null properties are omitted from the statement; this code does not
        // write any generated key back into the entity.
        inInvoiceRecordMapper.insertSelective(inInvoiceRecord);
    }

    public InvoiceRecord fromSerialNo(String serialNo) {
        InInvoiceRecordExample inInvoiceRecordExample = new InInvoiceRecordExample();
        inInvoiceRecordExample.createCriteria().andSerialNoEqualTo(serialNo);
        List<InInvoiceRecord> inInvoiceRecordList = inInvoiceRecordMapper.selectByExample(inInvoiceRecordExample);
        // Any number of matching rows is accepted; with no ordering, the first one the database
        // returns wins, and an empty list gives null. The same holds for the outSerialNo,
        // orderNumber and token lookups below.
        if (inInvoiceRecordList.size() > 0) {
            return transform(inInvoiceRecordList.get(0));
        }
        return null;
    }

    public InvoiceRecord fromOutSerialNo(String outSerialNo) {
        InInvoiceRecordExample inInvoiceRecordExample = new InInvoiceRecordExample();
        inInvoiceRecordExample.createCriteria().andOutSerialNoEqualTo(outSerialNo);
        List<InInvoiceRecord> inInvoiceRecordList = inInvoiceRecordMapper.selectByExample(inInvoiceRecordExample);
        if (inInvoiceRecordList.size() > 0) {
            return transform(inInvoiceRecordList.get(0));
        }
        return null;
    }

    public InvoiceRecord fromOrderNumber(String orderNumber) {
        InInvoiceRecordExample inInvoiceRecordExample = new InInvoiceRecordExample();
        inInvoiceRecordExample.createCriteria().andOrderNumberEqualTo(orderNumber);
        List<InInvoiceRecord> inInvoiceRecordList = inInvoiceRecordMapper.selectByExample(inInvoiceRecordExample);
        if (inInvoiceRecordList.size() > 0) {
            return transform(inInvoiceRecordList.get(0));
        }
        return null;
    }

    public InvoiceRecord fromToken(String token) {
        InInvoiceRecordExample inInvoiceRecordExample = new InInvoiceRecordExample();
        // The criterion does not involve tokenValidTime, so a record is returned whatever its
        // validity time; getTokenValidTime must be checked separately where expiry matters.
        inInvoiceRecordExample.createCriteria().andTokenEqualTo(token);
        List<InInvoiceRecord> inInvoiceRecordList = inInvoiceRecordMapper.selectByExample(inInvoiceRecordExample);
        if (inInvoiceRecordList.size() > 0) {
            return transform(inInvoiceRecordList.get(0));
        }
        return null;
    }

    /**
     * 按推送状态查询创建时间在给定区间内的开票记录
     * @param pushStatus
     * @param beforeTime
     * @param currentTime
     * @return
     */
    public List<InvoiceRecord> fromPushStatus(byte pushStatus, Date beforeTime, Date currentTime) {
        // The list is created up front so that an empty result still yields an empty list, never
        // null.
        List<InvoiceRecord> invoiceRecordList = new ArrayList<>();
        InInvoiceRecordExample inInvoiceRecordExample = new InInvoiceRecordExample();
        // pushStatus is the raw byte code, e.g. InvoiceRecord.PushStatus.PUSH_FAIL.getCode() (0)
        // for records not yet pushed; the creation-time range maps to SQL BETWEEN, so both
        // beforeTime and currentTime are inclusive.
        inInvoiceRecordExample.createCriteria()
                .andPushStatusEqualTo(pushStatus)
                .andCreateTimeBetween(beforeTime, currentTime);
        List<InInvoiceRecord> inInvoiceRecordList = inInvoiceRecordMapper.selectByExample(inInvoiceRecordExample);
        // The size check is only a shortcut; forEach over an empty list would add nothing anyway.
        if (inInvoiceRecordList.size() > 0) {
            inInvoiceRecordList.forEach( item -> {
                invoiceRecordList.add(transform(item));
            });
        }
        return invoiceRecordList;
    }

    /**
     * 转换
     * @param inInvoiceRecord
     * @return
     */
    private InvoiceRecord transform(InInvoiceRecord inInvoiceRecord) {
        // Push status is decoded with PushStatus.getStatus, so an unknown or null stored code
        // produces an entity whose pushStatus is null; all other columns pass through unchanged.
        return new InvoiceRecord(
                new InvoiceRecordId(inInvoiceRecord.getId()),
                inInvoiceRecord.getOutSerialNo(),
                inInvoiceRecord.getSerialNo(),
                inInvoiceRecord.getOrderNumber(),
                inInvoiceRecord.getMerchantNum(),
                inInvoiceRecord.getStoreId(),
                inInvoiceRecord.getAmount(),
                inInvoiceRecord.getPayTime(),
                inInvoiceRecord.getToken(),
                inInvoiceRecord.getTokenValidTime(),
                inInvoiceRecord.getCallBackUrl(),
                InvoiceRecord.PushStatus.getStatus(inInvoiceRecord.getPushStatus()),
                inInvoiceRecord.getCreateTime(),
                inInvoiceRecord.getUpdateTime()
        );
    }

    /**
     * 领域对象转换为数据库对象
     * @param invoiceRecord
     * @return
     */
    private InInvoiceRecord transform(InvoiceRecord invoiceRecord) {
        InInvoiceRecord inInvoiceRecord = new InInvoiceRecord();
        // copyProperties copies only same-named properties with assignable types, so the strings,
        // dates, amount and storeId carry over, while the InvoiceRecordId and the PushStatus enum
        // do not fit the row's raw fields and are set below.
        BeanUtils.copyProperties(invoiceRecord, inInvoiceRecord);
        // A null id leaves the row's id unset, as for a new record passed to save.
        if (Objects.nonNull(invoiceRecord.getId())) {
            inInvoiceRecord.setId(invoiceRecord.getId().getId());
        }
        if (Objects.nonNull(invoiceRecord.getPushStatus())) {
            // E.g. PUSH_SUCCESS is stored as (byte) 1; a null status leaves the column null, which
            // the selective update and insert skip.
            inInvoiceRecord.setPushStatus(invoiceRecord.getPushStatus().getCode());
        }
        return inInvoiceRecord;
    }
}
