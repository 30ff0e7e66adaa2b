/*
 * Maps merchant application entities to and from their database rows and reads or writes them
 * through an injected MyBatis mapper. Writes pass through unbox, which turns the domain object
 * into a row; selectByMerchantNum reads rows and rebuilds the domain object with wrap. Rows are
 * found by merchant number, not by id, for both reads and updates.
 */
package com.brivitra.invoice.domain.model;

import com.brivitra.dddbase.Repository;
import com.brivitra.invoice.dao.mapper.InInvoiceMerchantApplyMapper;
import com.brivitra.invoice.dao.model.InInvoiceMerchantApply;
import com.brivitra.invoice.dao.model.InInvoiceMerchantApplyExample;
import com.brivitra.invoice.model.InvoiceMerchantApplyId;

import java.util.List;
import java.util.Objects;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class InvoiceMerchantApplyRepository implements Repository<InvoiceMerchantApply, InvoiceMerchantApplyId> {

    @Autowired
    private InInvoiceMerchantApplyMapper inInvoiceMerchantApplyMapper;

    /**
     * 未实现，始终返回null
     * @param invoiceMerchantApplyId 实体id
     * @return null
     */
    @Override
    public InvoiceMerchantApply fromId(InvoiceMerchantApplyId invoiceMerchantApplyId) {
        return null;
    }

    /**
     * 按商户编号修改实体
     * @param invoiceMerchantApply 实体
     */
    @Override
    public void update(InvoiceMerchantApply invoiceMerchantApply) {
        InInvoiceMerchantApply inInvoiceMerchantApply = unbox(invoiceMerchantApply);
        InInvoiceMerchantApplyExample inInvoiceMerchantApplyExample = new InInvoiceMerchantApplyExample();
        // The match is on merchant number only, so every row sharing that number is updated,
        // whatever id the entity carries.
        inInvoiceMerchantApplyExample.createCriteria().andMerchantNumEqualTo(invoiceMerchantApply.getMerchantNum());
        // In the selective form of the mapper call, only the non-null properties of the converted
        // row are written, so fields left null on the entity keep their stored values.
        inInvoiceMerchantApplyMapper.updateByExampleSelective(inInvoiceMerchantApply,inInvoiceMerchantApplyExample);
    }

    /**
     * 保存实体
     * @param invoiceMerchantApply 实体
     */
    @Override
    public void save(InvoiceMerchantApply invoiceMerchantApply) {
        InInvoiceMerchantApply inInvoiceMerchantApply = unbox(invoiceMerchantApply);
        // The selective insert leaves out null properties, so the database supplies those columns,
        // such as a generated id.
        inInvoiceMerchantApplyMapper.insertSelective(inInvoiceMerchantApply);
    }

    /**
     * No ordering is set on the example, so if several rows share the merchant number the one
     * returned is whichever the database lists first. Returns null when none match.
     */
    public InvoiceMerchantApply selectByMerchantNum(String merchantNum) {
        InInvoiceMerchantApplyExample example=new InInvoiceMerchantApplyExample();
        example.createCriteria().andMerchantNumEqualTo(merchantNum);

        List<InInvoiceMerchantApply> invoiceMerchantApplyList = inInvoiceMerchantApplyMapper.selectByExample(example);
        if(invoiceMerchantApplyList.size() > 0) {
            return wrap(invoiceMerchantApplyList.get(0));
        }
        return null;
    }

    /**
     *  将DAO层实体转换为领域实体
     */
    private InvoiceMerchantApply wrap(InInvoiceMerchantApply inInvoiceMerchantApply) {
        // Stored codes for enable and status are turned back into enums through their lookup
        // methods; every other column goes in as stored.
        InvoiceMerchantApply invoiceMerchantApply = new InvoiceMerchantApply(inInvoiceMerchantApply.getMerchantNum(),inInvoiceMerchantApply.getDeviceType(),
            inInvoiceMerchantApply.getTaxDiskNo(),inInvoiceMerchantApply.getTaxDiskKey(),inInvoiceMerchantApply.getTaxDiskPassword(),
            inInvoiceMerchantApply.getDepositType(),inInvoiceMerchantApply.getProvinceCode(),inInvoiceMerchantApply.getSellerTaxName(),
            inInvoiceMerchantApply.getSellerTaxNo(),inInvoiceMerchantApply.getTaxBureau(),inInvoiceMerchantApply.getSellerPerson(),
            inInvoiceMerchantApply.getMobilePhone(),inInvoiceMerchantApply.getEmail(),inInvoiceMerchantApply.getIndustryNumber(),
            inInvoiceMerchantApply.getGoodsNumber(),inInvoiceMerchantApply.getAccountBank(),inInvoiceMerchantApply.getAccountNumber(),
            inInvoiceMerchantApply.getAddress(),inInvoiceMerchantApply.getCrossNumber(),InvoiceMerchantApply.Enable.getEnable(inInvoiceMerchantApply.getEnable()),
            inInvoiceMerchantApply.getInvoiceType(), InvoiceMerchantApply.Status.getStatus(inInvoiceMerchantApply.getStatus()),inInvoiceMerchantApply.getTaxpayerTypeNumber(),
            inInvoiceMerchantApply.getImgPortrait(),inInvoiceMerchantApply.getWordPortrait(),inInvoiceMerchantApply.getApplyTime(),
            inInvoiceMerchantApply.getSignTime(),inInvoiceMerchantApply.getCreateTime(),inInvoiceMerchantApply.getUpdateTime());
        invoiceMerchantApply.setId(new InvoiceMerchantApplyId(inInvoiceMerchantApply.getId()));
        // The min and max numbers are not constructor arguments, so they are applied afterwards
        // together with the enable value already set.
        invoiceMerchantApply.setting(invoiceMerchantApply.getEnable(), inInvoiceMerchantApply.getMinNum(), inInvoiceMerchantApply.getMaxNum());
        return invoiceMerchantApply;
    }

    /**
     *  将领域实体转换为DAO层实体
     */
    private InInvoiceMerchantApply unbox(InvoiceMerchantApply invoiceMerchantApply) {
        InInvoiceMerchantApply inInvoiceMerchantApply = new InInvoiceMerchantApply();
        // Spring's property copy fills only properties whose names match and whose types are
        // assignable. The id wrapper and the enums therefore need the explicit conversions below.
        BeanUtils.copyProperties(invoiceMerchantApply,inInvoiceMerchantApply);
        // Each conversion is guarded so that a null id, status or enable stays null on the row
        // instead of throwing.
        if(Objects.nonNull(invoiceMerchantApply.getId())) {
            inInvoiceMerchantApply.setId(invoiceMerchantApply.getId().getId());
        }
        if (Objects.nonNull(invoiceMerchantApply.getStatus())) {
            inInvoiceMerchantApply.setStatus(invoiceMerchantApply.getStatus().getCode());
        }
        if (Objects.nonNull(invoiceMerchantApply.getEnable())) {
            inInvoiceMerchantApply.setEnable(invoiceMerchantApply.getEnable().getCode());
        }
        return inInvoiceMerchantApply;
    }
}
