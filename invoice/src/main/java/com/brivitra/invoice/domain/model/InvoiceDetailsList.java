/*
 * Holds one goods line of an invoice, tied to its invoice by the serial number and keyed by an
 * InvoiceDetailsListId inherited through Entity. Amounts, tax and rate are BigDecimal, while the
 * quantity and the nature and mark codes are kept as strings. The class declares no setters, so
 * its fields are fixed by whichever of the three constructors built it: one for a new line with a
 * subset of fields, one that restores a stored row with its id, and one that takes every field but
 * the id. InvoiceDetailsListRepository reads the entity through these getters when copying it into
 * a row.
 */
package com.brivitra.invoice.domain.model;

import com.brivitra.dddbase.Entity;
import com.brivitra.invoice.model.InvoiceDetailsListId;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 商品明细表
 */
public class InvoiceDetailsList extends Entity<InvoiceDetailsListId> {
    /**
     * 开票流水号
     */
    private String serialNo;

    /**
     * 明细行号
     */
    private String goodsLineNo;

    /**
     * 商品行性质（０、正常行；１、折扣行；２、被折扣行）
     */
    private String goodsLineNature;

    /**
     * 项目编码
     */
    private String goodsCode;

    /**
     * 扩展编码
     */
    private String goodsExtendCode;

    /**
     * 项目名称（折扣行时项目名称应为”折扣”）
     */
    private String goodsName;

    /**
     * 税务平台返回的税务编码
     */
    private String goodsTaxItem;

    /**
     * 项目规格型号
     */
    private String goodsSpecification;

    /**
     * 项目单位
     */
    private String goodsUnit;

    /**
     * 项目数量
     */
    private String goodsQuantity;

    /**
     * 项目单价
     */
    private BigDecimal goodsPrice;

    /**
     * 项目金额
     */
    private BigDecimal goodsTotalPrice;

    /**
     * 项目税额
     */
    private BigDecimal goodsTotalTax;

    /**
     * 项目税率
     */
    private BigDecimal goodsTaxRate;

    /**
     * 被折扣行行号（当商品行性质为1时必须次商品行的性质为2）
     */
    private String goodsDiscountLineNo;

    /**
     * 水单位含税标志（0：不含税；1：含税；默认为０）
     */
    private String priceTaxMark;

    /**
     * 增值税特殊管理（详见增值税特殊管理一览表）
     */
    private String vatSpecialManagement;

    /**
     * 免税标志（０：普通税率；１：全额免税；２：免税；３：不征税；默认为０）
     */
    private String freeTaxMark;

    /**
     * 优惠政策标识 (\"0\"不使用 \"1\"使用)
     */
    private String preferentialMark;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * The serial number, not the id, is the column InvoiceDetailsListRepository filters on in
     * update and fromSerialNo.
     */
    public String getSerialNo() {
        return serialNo;
    }

    public String getGoodsLineNo() {
        return goodsLineNo;
    }

    public String getGoodsLineNature() {
        return goodsLineNature;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsExtendCode() {
        return goodsExtendCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsTaxItem() {
        return goodsTaxItem;
    }

    public String getGoodsSpecification() {
        return goodsSpecification;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    /**
     * Quantity is a String, unlike the BigDecimal price and amounts, so any arithmetic on it needs
     * parsing by the caller.
     */
    public String getGoodsQuantity() {
        return goodsQuantity;
    }

    public BigDecimal getGoodsPrice() {
        return goodsPrice;
    }

    public BigDecimal getGoodsTotalPrice() {
        return goodsTotalPrice;
    }

    public BigDecimal getGoodsTotalTax() {
        return goodsTotalTax;
    }

    public BigDecimal getGoodsTaxRate() {
        return goodsTaxRate;
    }

    /**
     * Refers to another line's goodsLineNo by value; nothing in this class checks that the
     * referenced line exists or has the matching nature.
     */
    public String getGoodsDiscountLineNo() {
        return goodsDiscountLineNo;
    }

    public String getPriceTaxMark() {
        return priceTaxMark;
    }

    public String getVatSpecialManagement() {
        return vatSpecialManagement;
    }

    public String getFreeTaxMark() {
        return freeTaxMark;
    }

    public String getPreferentialMark() {
        return preferentialMark;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * Builds a new line from the ten fields a basic line needs. Extend code, tax item,
     * specification, unit, quantity, unit price, discount line number, VAT special management,
     * free-tax mark and update time stay null. No id is set, so InvoiceDetailsListRepository.save
     * supplies it after the insert.
     */
    public InvoiceDetailsList(String serialNo, String goodsLineNo, String goodsLineNature, String goodsCode, String goodsName, BigDecimal goodsTotalPrice, BigDecimal goodsTotalTax, BigDecimal goodsTaxRate, String priceTaxMark, String preferentialMark) {
        this.serialNo = serialNo;
        this.goodsLineNo = goodsLineNo;
        this.goodsLineNature = goodsLineNature;
        this.goodsCode = goodsCode;
        this.goodsName = goodsName;
        this.goodsTotalPrice = goodsTotalPrice;
        this.goodsTotalTax = goodsTotalTax;
        this.goodsTaxRate = goodsTaxRate;
        this.priceTaxMark = priceTaxMark;
        this.preferentialMark = preferentialMark;
        // Creation time comes from the clock when the object is built, not when the row is
        // inserted.
        this.createTime = new Date();
    }

    /**
     * Restores a stored line with its id, and InvoiceDetailsListRepository.wrap calls it
     * positionally. Many neighbouring parameters are Strings or BigDecimals, so swapping two of
     * them still compiles; the order here and in wrap must change together.
     */
    public InvoiceDetailsList(InvoiceDetailsListId invoiceDetailsListId,String serialNo, String goodsLineNo, String goodsLineNature, String goodsCode, String goodsExtendCode, String goodsName, String goodsTaxItem, String goodsSpecification, String goodsUnit, String goodsQuantity, BigDecimal goodsPrice, BigDecimal goodsTotalPrice, BigDecimal goodsTotalTax, BigDecimal goodsTaxRate, String goodsDiscountLineNo, String priceTaxMark, String vatSpecialManagement, String freeTaxMark, String preferentialMark, Date createTime, Date updateTime) {
        // The id is stored through the inherited setId, as this class declares no id field of its
        // own.
        this.setId(invoiceDetailsListId);
        this.serialNo = serialNo;
        this.goodsLineNo = goodsLineNo;
        this.goodsLineNature = goodsLineNature;
        this.goodsCode = goodsCode;
        this.goodsExtendCode = goodsExtendCode;
        this.goodsName = goodsName;
        this.goodsTaxItem = goodsTaxItem;
        this.goodsSpecification = goodsSpecification;
        this.goodsUnit = goodsUnit;
        this.goodsQuantity = goodsQuantity;
        this.goodsPrice = goodsPrice;
        this.goodsTotalPrice = goodsTotalPrice;
        this.goodsTotalTax = goodsTotalTax;
        this.goodsTaxRate = goodsTaxRate;
        this.goodsDiscountLineNo = goodsDiscountLineNo;
        this.priceTaxMark = priceTaxMark;
        this.vatSpecialManagement = vatSpecialManagement;
        this.freeTaxMark = freeTaxMark;
        this.preferentialMark = preferentialMark;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    /**
     * Same as the restoring constructor but without an id, so save treats the result as a new line
     * while keeping the given creation and update times.
     */
    public InvoiceDetailsList(String serialNo, String goodsLineNo, String goodsLineNature, String goodsCode, String goodsExtendCode, String goodsName, String goodsTaxItem, String goodsSpecification, String goodsUnit, String goodsQuantity, BigDecimal goodsPrice, BigDecimal goodsTotalPrice, BigDecimal goodsTotalTax, BigDecimal goodsTaxRate, String goodsDiscountLineNo, String priceTaxMark, String vatSpecialManagement, String freeTaxMark, String preferentialMark, Date createTime, Date updateTime) {
        this.serialNo = serialNo;
        this.goodsLineNo = goodsLineNo;
        this.goodsLineNature = goodsLineNature;
        this.goodsCode = goodsCode;
        this.goodsExtendCode = goodsExtendCode;
        this.goodsName = goodsName;
        this.goodsTaxItem = goodsTaxItem;
        this.goodsSpecification = goodsSpecification;
        this.goodsUnit = goodsUnit;
        this.goodsQuantity = goodsQuantity;
        this.goodsPrice = goodsPrice;
        this.goodsTotalPrice = goodsTotalPrice;
        this.goodsTotalTax = goodsTotalTax;
        this.goodsTaxRate = goodsTaxRate;
        this.goodsDiscountLineNo = goodsDiscountLineNo;
        this.priceTaxMark = priceTaxMark;
        this.vatSpecialManagement = vatSpecialManagement;
        this.freeTaxMark = freeTaxMark;
        this.preferentialMark = preferentialMark;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }
}
