/*
 * Plain mutable entity for an invoice package. It holds the package name, total price, counts of
 * tax numbers and stores, total invoice points, validity period, scheme, processing time and
 * remark, plus create and update times. It has no logic: every field has a public setter and
 * getter. InvoiceSetMealRepository fills it through the all-fields constructor and then sets the
 * id separately, since no constructor takes one.
 */
package com.brivitra.invoice.domain.model;

import com.brivitra.dddbase.Entity;
import com.brivitra.invoice.model.InvoiceSetMealId;

import java.math.BigDecimal;
import java.util.Date;

public class InvoiceSetMeal extends Entity<InvoiceSetMealId> {
	/**
	 * 套餐名称
	 */
	private String setMealName;
	/**
	 * 套餐总价
	 */
	private BigDecimal setMealPrice;
	/**
	 * 税号数
	 */
	private Long taxNumber;
	/**
	 * 门店数
	 */
	private Long storeNumber;
	/**
	 * 发票总点数
	 */
	private Long invoiceTotal;
	/**
	 * 有效期
	 */
	private String validityPeriod;
	/**
	 * 套餐方案
	 */
	private String setMealScheme;
	/**
	 * 点数处理时长
	 */
	private String processingTime;
	/**
	 * 备注
	 */
	private String setMealRemark;
	/**
	 * 创建时间
	 */
	private Date createTime;
	/**
	 * 修改时间
	 */
	private Date updateTime;
	
	public void setSetMealName(String setMealName) {
		this.setMealName = setMealName;
	}

	public void setSetMealPrice(BigDecimal setMealPrice) {
		this.setMealPrice = setMealPrice;
	}

	public void setTaxNumber(Long taxNumber) {
		this.taxNumber = taxNumber;
	}

	public void setStoreNumber(Long storeNumber) {
		this.storeNumber = storeNumber;
	}

	public void setInvoiceTotal(Long invoiceTotal) {
		this.invoiceTotal = invoiceTotal;
	}

	public void setValidityPeriod(String validityPeriod) {
		this.validityPeriod = validityPeriod;
	}

	public void setSetMealScheme(String setMealScheme) {
		this.setMealScheme = setMealScheme;
	}

	public void setProcessingTime(String processingTime) {
		this.processingTime = processingTime;
	}

	public void setSetMealRemark(String setMealRemark) {
		this.setMealRemark = setMealRemark;
	}

	/**
	 * The setters do not stamp times themselves, so createTime and updateTime hold only what
	 * callers pass in.
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public String getSetMealName() {
		return setMealName;
	}

	public BigDecimal getSetMealPrice() {
		return setMealPrice;
	}

	public Long getTaxNumber() {
		return taxNumber;
	}

	public Long getStoreNumber() {
		return storeNumber;
	}

	public Long getInvoiceTotal() {
		return invoiceTotal;
	}

	public String getValidityPeriod() {
		return validityPeriod;
	}

	public String getSetMealScheme() {
		return setMealScheme;
	}

	public String getProcessingTime() {
		return processingTime;
	}

	public String getSetMealRemark() {
		return setMealRemark;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	/**
	 * Leaves every field null, including the id and both timestamps; callers fill it through the
	 * setters.
	 */
	public InvoiceSetMeal() {
	}

	/**
	 * Takes every field except the id and stores nulls as given. The repository's wrap already
	 * substitutes zero for a null price, tax number or invoice total before calling this.
	 */
	public InvoiceSetMeal(String setMealName, BigDecimal setMealPrice,
			Long taxNumber, Long storeNumber, Long invoiceTotal,
			String validityPeriod, String setMealScheme,
			String processingTime, String setMealRemark, Date createTime,
			Date updateTime) {
		this.setMealName = setMealName;
		this.setMealPrice = setMealPrice;
		this.taxNumber = taxNumber;
		this.storeNumber = storeNumber;
		this.invoiceTotal = invoiceTotal;
		this.validityPeriod = validityPeriod;
		this.setMealScheme = setMealScheme;
		this.processingTime = processingTime;
		this.setMealRemark = setMealRemark;
		this.createTime = createTime;
		this.updateTime = updateTime;
	}
}
