/*
 * Per-merchant invoice switches: whether invoicing is on at all, and separately for electronic and
 * paper invoices, each an Enable value. Alongside them it keeps minNum and maxNum as strings, plus
 * create and update times. The short constructor is for a new setting and stamps createTime.
 * update changes the switches and limits and stamps updateTime, while merchantNum and createTime
 * stay fixed. InvoiceSettingRepository stores each Enable as its code and turns the code back into
 * the enum with getEnable.
 */
package com.brivitra.invoice.domain.model;

import com.brivitra.dddbase.Entity;
import com.brivitra.invoice.model.InvoiceSettingId;

import java.util.Date;
import java.util.Objects;

public class InvoiceSetting extends Entity<InvoiceSettingId> {
	/**
	 * 商户编号
	 */
	private String merchantNum;
	/**
	 * 启用：1启用，0关闭
	 */
	private Enable enable;
	/**
	 * 启用电子:1启用，0关闭
	 */
	private Enable electron;
	/**
	 * 启用纸质:1启用，0关闭
	 */
	private Enable paper;
	/**
	 * 最小值
	 */
	private String minNum;
	/**
	 * 最大值
	 */
	private String maxNum;
	/**
	 * 创建时间
	 */
	private Date createTime;
	/**
	 * 修改时间
	 */
	private Date updateTime;

	/**
	 * Replaces all five values, nulls included, so a caller that wants to keep one must pass its
	 * current value back in.
	 */
	public void update(Enable enable, Enable electron, Enable paper, String minNum, String maxNum){
		this.enable = enable;
		this.electron = electron;
		this.paper = paper;
		this.minNum = minNum;
		this.maxNum = maxNum;
		updateTime = new Date();
	}

	/**
	 * minNum, maxNum and updateTime start null and no id is set, so the repository's unbox skips
	 * the id and the selective insert leaves out those null columns.
	 */
	public InvoiceSetting(String merchantNum, Enable enable, Enable electron, Enable paper) {
		this.merchantNum = merchantNum;
		this.enable = enable;
		this.electron = electron;
		this.paper = paper;
		createTime = new Date();
	}

	public InvoiceSetting(InvoiceSettingId invoiceSettingId, String merchantNum, Enable enable, Enable electron,
						  Enable paper, String minNum, String maxNum, Date createTime, Date updateTime) {
		setId(invoiceSettingId);
		this.merchantNum = merchantNum;
		this.enable = enable;
		this.electron = electron;
		this.paper = paper;
		this.minNum = minNum;
		this.maxNum = maxNum;
		this.createTime = createTime;
		this.updateTime = updateTime;
	}

	public enum Enable{
		CLOSE("关闭","0"),
		ENABLE("启用","1")
		;
		private String name;
		private String code;
		Enable(String name, String code){
			this.name = name;
			this.code = code;
		}
		/**
		 * Linear search over the constants comparing codes. An unknown code or null returns null
		 * rather than throwing: "1" gives ENABLE and "2" gives null.
		 */
		public static Enable getEnable(String code){
			for (Enable enable : Enable.values()) {
				if (Objects.equals(enable.code,code)) {
					return enable;
				}
			}
			return null;
		}

		public String getName() {
			return name;
		}

		public String getCode() {
			return code;
		}
	}

	public String getMerchantNum() {
		return merchantNum;
	}

	public Enable getEnable() {
		return enable;
	}

	public Enable getElectron() {
		return electron;
	}

	public Enable getPaper() {
		return paper;
	}

	public String getMinNum() {
		return minNum;
	}

	public String getMaxNum() {
		return maxNum;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	/**
	 * Same fields as the id-taking constructor but leaves the id unset.
	 */
	public InvoiceSetting(String merchantNum, Enable enable, Enable electron,
			Enable paper, String minNum, String maxNum, Date createTime,
			Date updateTime) {
		this.merchantNum = merchantNum;
		this.enable = enable;
		this.electron = electron;
		this.paper = paper;
		this.minNum = minNum;
		this.maxNum = maxNum;
		this.createTime = createTime;
		this.updateTime = updateTime;
	}
}
