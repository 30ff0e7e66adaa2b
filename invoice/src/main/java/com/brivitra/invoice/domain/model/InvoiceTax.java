/*
 * Entity holding the tax rate for one goods category and taxpayer type number, plus its creation
 * and update times. Lombok generates read-only getters, and the class declares no setters of its
 * own, so its fields are fixed once a constructor has run. InvoiceTaxRepository builds it from
 * stored rows with the id-bearing constructor.
 */
package com.brivitra.invoice.domain.model;

import com.brivitra.dddbase.Entity;
import com.brivitra.invoice.model.InvoiceTaxId;
import lombok.Getter;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 商品类目税率实体
 */
@Getter
public class InvoiceTax extends Entity<InvoiceTaxId> {

    /**
     * 商品类目
     */
    private String goodsNumber;
    /**
     * 纳税人类型编号,一般纳税人、小规模纳税人
     */
    private Long taxpayerTypeNumber;
    /**
     * 商品类目对应的税率
     */
    private BigDecimal tax;


    /**
     * 创建时间、更新时间
     */
    private Date createTime;
    private Date updateTime;


    /**
     * Sets only the lookup pair; the id, tax rate and both times are left null, so getTax() on
     * such an instance returns null.
     */
    @SuppressWarnings("unused")
    public InvoiceTax(String goodsNumber, Long taxpayerTypeNumber) {
        this.goodsNumber = goodsNumber;
        this.taxpayerTypeNumber = taxpayerTypeNumber;
    }

    /**
     * Full rebuild from a stored row, used by InvoiceTaxRepository.wrap; setId comes from the
     * Entity base class.
     */
    public InvoiceTax(InvoiceTaxId invoiceTaxId, String goodsNumber, Long taxpayerTypeNumber, BigDecimal tax, Date createTime, Date updateTime) {
        setId(invoiceTaxId);
        this.goodsNumber = goodsNumber;
        this.taxpayerTypeNumber = taxpayerTypeNumber;
        this.tax = tax;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    /**
     * Same fields as the full constructor but never calls setId, so the instance carries no id of
     * its own.
     */
    public InvoiceTax(String goodsNumber, Long taxpayerTypeNumber, BigDecimal tax, Date createTime, Date updateTime) {
        this.goodsNumber = goodsNumber;
        this.taxpayerTypeNumber = taxpayerTypeNumber;
        this.tax = tax;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }
}
