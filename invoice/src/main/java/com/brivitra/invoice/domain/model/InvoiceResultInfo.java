/*
 * Holds the outcome of one invoice request, keyed by serial number. It carries the invoice code
 * and number, tax-control and check codes, date, QR code, raw data and message, plus a status and
 * create and update times. InvoiceResultInfoRepository builds it through the id-taking constructor
 * when reading a row, and reads it back through the getters when writing. Rows are matched on
 * serialNo, not on the id. Apart from setStatus, the constructor chosen fixes every field, and the
 * constructors differ in which fields they leave null.
 */
package com.brivitra.invoice.domain.model;

import com.brivitra.dddbase.Entity;
import com.brivitra.invoice.model.InvoiceResultInfoId;
import com.brivitra.invoice.model.InvoiceResultStatusEntry;

import java.util.Date;

public class InvoiceResultInfo extends Entity<InvoiceResultInfoId> {
	/**
	 * Serial number that the repository uses as both lookup and update key, so any instance passed
	 * to update needs it set.
	 */
	private String serialNo;
    
    private String invoiceCode;
    
    private String invoiceNo;
    
    private String taxControlCode;
    
    private String invoiceCheckCode;
    
    private String invoiceDate;
    
    private String invoiceQrcode;
    
    private String data;
    
    private String message;
    
    /**
     * Must be non-null before the object is saved or updated, because the repository's unbox reads
     * its code without a null check.
     */
    private InvoiceResultStatusEntry invoiceResultStatusEntry;
    
    private Date createTime;
    
    private Date updateTime;
    
    /**
     * Changes the status alone; updateTime keeps whatever value the constructor gave it.
     */
    public void setStatus(InvoiceResultStatusEntry status) {
        this.invoiceResultStatusEntry = status;
    }
	
    /**
     * Sets only serialNo, so the status stays null and the repository cannot save or update this
     * instance until setStatus is called.
     */
    public InvoiceResultInfo(String serialNo) {
    	this.serialNo = serialNo;
    }
    
    public InvoiceResultInfo(InvoiceResultInfoId id, String serialNo, String invoiceCode, String invoiceNo,
			String taxControlCode, String invoiceCheckCode, String invoiceDate, String invoiceQrcode, String data,
			String message, InvoiceResultStatusEntry invoiceResultStatusEntry, Date createTime, Date updateTime) {
		// Only this constructor assigns the id; the repository never copies the id back out, so
		// the others work without one.
		setId(id);
		this.serialNo = serialNo;
		this.invoiceCode = invoiceCode;
		this.invoiceNo = invoiceNo;
		this.taxControlCode = taxControlCode;
		this.invoiceCheckCode = invoiceCheckCode;
		this.invoiceDate = invoiceDate;
		this.invoiceQrcode = invoiceQrcode;
		this.data = data;
		this.message = message;
		this.invoiceResultStatusEntry = invoiceResultStatusEntry;
		this.createTime = createTime;
		this.updateTime = updateTime;
	}

	/**
	 * Stamps createTime with the current time and leaves updateTime null, so a save through the
	 * repository's full insert stores a null update time.
	 */
	public InvoiceResultInfo(String serialNo, InvoiceResultStatusEntry invoiceResultStatusEntry) {
    	this.serialNo = serialNo;
    	this.invoiceResultStatusEntry = invoiceResultStatusEntry;
    	createTime = new Date();
    }

    public InvoiceResultInfo(String serialNo, String invoiceCode,
			String invoiceNo, String taxControlCode, String invoiceCheckCode,
			String invoiceDate, String data, String message,
			InvoiceResultStatusEntry invoiceResultStatusEntry) {
		this.serialNo = serialNo;
		this.invoiceCode = invoiceCode;
		this.invoiceNo = invoiceNo;
		this.taxControlCode = taxControlCode;
		this.invoiceCheckCode = invoiceCheckCode;
		this.invoiceDate = invoiceDate;
		this.data = data;
		this.message = message;
		this.invoiceResultStatusEntry = invoiceResultStatusEntry;
		// Stamps updateTime only, leaving createTime and invoiceQrcode null; the repository's
		// update is selective, so those null fields keep the stored values.
		updateTime = new Date();
	}

	public String getSerialNo() {
		return serialNo;
	}

	public String getInvoiceCode() {
		return invoiceCode;
	}

	public String getInvoiceNo() {
		return invoiceNo;
	}

	public String getTaxControlCode() {
		return taxControlCode;
	}

	public String getInvoiceCheckCode() {
		return invoiceCheckCode;
	}

	public String getInvoiceDate() {
		return invoiceDate;
	}

	public String getInvoiceQrcode() {
		return invoiceQrcode;
	}

	public String getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public InvoiceResultStatusEntry getInvoiceResultStatusEntry() {
		return invoiceResultStatusEntry;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	/**
	 * Same field set as the id-taking constructor but without an id, with both timestamps taken
	 * from the caller rather than generated.
	 */
	public InvoiceResultInfo(String serialNo, String invoiceCode,
			String invoiceNo, String taxControlCode, String invoiceCheckCode,
			String invoiceDate, String invoiceQrcode, String data,
			String message, InvoiceResultStatusEntry invoiceResultStatusEntry,
			Date createTime, Date updateTime) {
		this.serialNo = serialNo;
		this.invoiceCode = invoiceCode;
		this.invoiceNo = invoiceNo;
		this.taxControlCode = taxControlCode;
		this.invoiceCheckCode = invoiceCheckCode;
		this.invoiceDate = invoiceDate;
		this.invoiceQrcode = invoiceQrcode;
		this.data = data;
		this.message = message;
		this.invoiceResultStatusEntry = invoiceResultStatusEntry;
		this.createTime = createTime;
		this.updateTime = updateTime;
	}
}
