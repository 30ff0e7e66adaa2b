/*
 * Holds the data for issuing one invoice: the merchant and serial number, seller and buyer
 * details, the people named on it, enum-typed kind and mode flags, red-invoice references, amounts
 * and timestamps. A short constructor fills the core fields and stamps the creation time. A full
 * constructor takes every field as given, and a no-argument constructor leaves everything null for
 * later setter calls. Every getter returns its field and every setter assigns it, with no checks.
 * No field is derived from another.
 */
package com.brivitra.invoice.domain.model;

import com.brivitra.dddbase.Entity;
import com.brivitra.invoice.domain.model.InvoiceOpenInfoEnum.InvoiceListMark;
import com.brivitra.invoice.domain.model.InvoiceOpenInfoEnum.InvoiceSpecialMark;
import com.brivitra.invoice.domain.model.InvoiceOpenInfoEnum.InvoiceTitleType;
import com.brivitra.invoice.domain.model.InvoiceOpenInfoEnum.InvoiceType;
import com.brivitra.invoice.domain.model.InvoiceOpenInfoEnum.InvoiceTypeCode;
import com.brivitra.invoice.domain.model.InvoiceOpenInfoEnum.OpenInvoiceType;
import com.brivitra.invoice.domain.model.InvoiceOpenInfoEnum.TaxationMode;
import com.brivitra.invoice.model.InvoiceOpenInfoId;

import java.math.BigDecimal;
import java.util.Date;

/**   
 * @Description: 开票基础数据
 */
public class InvoiceOpenInfo extends Entity<InvoiceOpenInfoId> {
    /**
     * 所属商户
     */
    private String merchantNum;

    /**
     * 开票流水号
     */
    private String serialNo;

    /**
     * 设备类型
     */
    private Byte deviceType;

    /**
     * 机构代码
     */
    private String organizationCode;

    /**
     * 发票类型编码
     */
    private InvoiceTypeCode invoiceTypeCode;
    /**
     * 开票方式
     */
    private OpenInvoiceType openInvoiceType;

    /**
     * 传票抬头类型
     */
    private InvoiceTitleType invoiceTitleType;

    /**
     * 销方商户识别号
     */
    private String sellerTaxNo;

    /**
     * 发票特殊标识
     */
    private InvoiceSpecialMark invoiceSpecialMark;

    /**
     * 购方识别号
     */
    private String buyerTaxNo;

    /**
     * 购方名称
     */
    private String buyerName;

    /**
     * 购方地址
     */
    private String buyerAddress;

    /**
     * 购方固定电话
     */
    private String buyerPhone;

    /**
     * 购方移动电话
     */
    private String mobilePhone;

    /**
     * 购方电子邮箱
     */
    private String buyerEmail;

    /**
     * 购方银行名称
     */
    private String buyerBank;

    /**
     * 购方银行账号
     */
    private String buyerAccount;

    /**
     * 开票人
     */
    private String drawer;

    /**
     * 校验人
     */
    private String checker;

    /**
     * 收款人
     */
    private String payee;

    /**
     * 发票种类
     */
    private InvoiceType invoiceType;

    /**
     * 清单标志
     */
    private InvoiceListMark invoiceListMark;

    /**
     * 红字确认单号
     */
    private String redInfoNo;

    /**
     * 原始发票代码
     */
    private String originalInvoiceCode;

    /**
     * 原始发票号码
     */
    private String originalInvoiceNo;

    /**
     * 征税方式
     */
    private TaxationMode taxationMode;

    /**
     * 扣除额
     */
    private String deductibleAmount;

    /**
     * 总金额
     */
    private BigDecimal invoiceTotalPrice;

    /**
     * 总税额
     */
    private BigDecimal invoiceTotalTax;

    /**
     * 价税合计
     */
    private BigDecimal invoiceTotalPriceTax;

    /**
     * 增值税票税率
     */
    private BigDecimal invoiceTax;

    /**
     * 商品编号版本号
     */
    private String goodsCodeVersion;

    /**
     * 即征即退税率
     */
    private BigDecimal consolidatedTaxRate;

    /**
     * 通知单编号
     */
    private String notificationNo;

    /**
     * 备注
     */
    private String remarks;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 修改时间
     */
    private Date updateTime;

    /**
     * Builds an invoice from the core fields only. organizationCode, checker, payee, redInfoNo,
     * both original-invoice fields, deductibleAmount, goodsCodeVersion, consolidatedTaxRate,
     * notificationNo, remarks and updateTime stay null until set. Its parameter order differs from
     * the full constructor: deviceType comes before serialNo, and invoiceSpecialMark before
     * sellerTaxNo. Callers switching between the two must reorder their arguments.
     */
    public InvoiceOpenInfo(String merchantNum, Byte deviceType, String serialNo, InvoiceTypeCode invoiceTypeCode, OpenInvoiceType openInvoiceType, InvoiceTitleType invoiceTitleType, InvoiceSpecialMark invoiceSpecialMark, String sellerTaxNo, String buyerTaxNo, String buyerName, String buyerAddress, String buyerPhone, String mobilePhone, String buyerEmail, String buyerBank, String buyerAccount, String drawer, InvoiceType invoiceType, InvoiceListMark invoiceListMark, TaxationMode taxationMode, BigDecimal invoiceTotalPrice, BigDecimal invoiceTotalTax, BigDecimal invoiceTotalPriceTax, BigDecimal invoiceTax) {
        this.merchantNum = merchantNum;
        this.deviceType = deviceType;
        // The serial number is the third argument here but the second in the full constructor. The
        // compiler catches a mix-up only because the types differ (String against Byte).
        this.serialNo = serialNo;
        this.invoiceTypeCode = invoiceTypeCode;
        this.openInvoiceType = openInvoiceType;
        this.invoiceTitleType = invoiceTitleType;
        // The special mark comes before the seller tax number in this signature and after it in
        // the full one.
        this.invoiceSpecialMark = invoiceSpecialMark;
        this.sellerTaxNo = sellerTaxNo;
        this.buyerTaxNo = buyerTaxNo;
        this.buyerName = buyerName;
        this.buyerAddress = buyerAddress;
        this.buyerPhone = buyerPhone;
        this.mobilePhone = mobilePhone;
        this.buyerEmail = buyerEmail;
        this.buyerBank = buyerBank;
        this.buyerAccount = buyerAccount;
        this.drawer = drawer;
        this.invoiceType = invoiceType;
        this.invoiceListMark = invoiceListMark;
        this.taxationMode = taxationMode;
        // The four amounts are stored exactly as passed. Nothing checks that the price-plus-tax
        // total equals price plus tax, so 100.00 and 13.00 sit beside whatever total the caller
        // supplies.
        this.invoiceTotalPrice = invoiceTotalPrice;
        this.invoiceTotalTax = invoiceTotalTax;
        this.invoiceTotalPriceTax = invoiceTotalPriceTax;
        this.invoiceTax = invoiceTax;
        // Only this constructor stamps the creation time, using the current clock. updateTime is
        // left null.
        this.createTime = new Date();
    }


    /**
     * Every getter returns the field itself. For Date fields that is the same mutable object held
     * by the entity, so changing it changes the entity.
     */
    public String getMerchantNum() {
        return merchantNum;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public Byte getDeviceType() {
        return deviceType;
    }

    /**
     * Null for instances built with the short constructor unless setOrganizationCode is called.
     */
    public String getOrganizationCode() {
        return organizationCode;
    }

    public InvoiceTypeCode getInvoiceTypeCode() {
        return invoiceTypeCode;
    }

    public OpenInvoiceType getOpenInvoiceType() {
        return openInvoiceType;
    }

    public InvoiceTitleType getInvoiceTitleType() {
        return invoiceTitleType;
    }

    public String getSellerTaxNo() {
        return sellerTaxNo;
    }

    public InvoiceSpecialMark getInvoiceSpecialMark() {
        return invoiceSpecialMark;
    }

    public String getBuyerTaxNo() {
        return buyerTaxNo;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getBuyerAddress() {
        return buyerAddress;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getBuyerEmail() {
        return buyerEmail;
    }

    public String getBuyerBank() {
        return buyerBank;
    }

    public String getBuyerAccount() {
        return buyerAccount;
    }

    public String getDrawer() {
        return drawer;
    }

    /**
     * Checker and payee can be given only through the full constructor or the setters. After the
     * short constructor both read as null.
     */
    public String getChecker() {
        return checker;
    }

    public String getPayee() {
        return payee;
    }

    public InvoiceType getInvoiceType() {
        return invoiceType;
    }

    public InvoiceListMark getInvoiceListMark() {
        return invoiceListMark;
    }

    public String getRedInfoNo() {
        return redInfoNo;
    }

    public String getOriginalInvoiceCode() {
        return originalInvoiceCode;
    }

    public String getOriginalInvoiceNo() {
        return originalInvoiceNo;
    }

    public TaxationMode getTaxationMode() {
        return taxationMode;
    }

    /**
     * Unlike the other amounts, the deductible amount is held as a String, so callers must parse
     * it before doing arithmetic.
     */
    public String getDeductibleAmount() {
        return deductibleAmount;
    }

    public BigDecimal getInvoiceTotalPrice() {
        return invoiceTotalPrice;
    }

    public BigDecimal getInvoiceTotalTax() {
        return invoiceTotalTax;
    }

    /**
     * Returns the stored total as given. It is not recomputed from getInvoiceTotalPrice and
     * getInvoiceTotalTax.
     */
    public BigDecimal getInvoiceTotalPriceTax() {
        return invoiceTotalPriceTax;
    }

    public BigDecimal getInvoiceTax() {
        return invoiceTax;
    }

    public String getGoodsCodeVersion() {
        return goodsCodeVersion;
    }

    public BigDecimal getConsolidatedTaxRate() {
        return consolidatedTaxRate;
    }

    public String getNotificationNo() {
        return notificationNo;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * Set by the short constructor, taken as passed by the full one, and null after the
     * no-argument constructor until set.
     */
    public Date getCreateTime() {
        return createTime;
    }

    /**
     * No constructor or method here refreshes this value. It changes only through setUpdateTime or
     * the full constructor.
     */
    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * The setters accept any value, null included, and perform no format or range check.
     */
    public void setMerchantNum(String merchantNum) {
        this.merchantNum = merchantNum;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setDeviceType(Byte deviceType) {
        this.deviceType = deviceType;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setInvoiceTypeCode(InvoiceTypeCode invoiceTypeCode) {
        this.invoiceTypeCode = invoiceTypeCode;
    }

    public void setOpenInvoiceType(OpenInvoiceType openInvoiceType) {
        this.openInvoiceType = openInvoiceType;
    }

    public void setInvoiceTitleType(InvoiceTitleType invoiceTitleType) {
        this.invoiceTitleType = invoiceTitleType;
    }

    public void setSellerTaxNo(String sellerTaxNo) {
        this.sellerTaxNo = sellerTaxNo;
    }

    public void setInvoiceSpecialMark(InvoiceSpecialMark invoiceSpecialMark) {
        this.invoiceSpecialMark = invoiceSpecialMark;
    }

    public void setBuyerTaxNo(String buyerTaxNo) {
        this.buyerTaxNo = buyerTaxNo;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setBuyerAddress(String buyerAddress) {
        this.buyerAddress = buyerAddress;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setBuyerEmail(String buyerEmail) {
        this.buyerEmail = buyerEmail;
    }

    public void setBuyerBank(String buyerBank) {
        this.buyerBank = buyerBank;
    }

    public void setBuyerAccount(String buyerAccount) {
        this.buyerAccount = buyerAccount;
    }

    public void setDrawer(String drawer) {
        this.drawer = drawer;
    }

    public void setChecker(String checker) {
        this.checker = checker;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public void setInvoiceType(InvoiceType invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceListMark(InvoiceListMark invoiceListMark) {
        this.invoiceListMark = invoiceListMark;
    }

    public void setRedInfoNo(String redInfoNo) {
        this.redInfoNo = redInfoNo;
    }

    public void setOriginalInvoiceCode(String originalInvoiceCode) {
        this.originalInvoiceCode = originalInvoiceCode;
    }

    public void setOriginalInvoiceNo(String originalInvoiceNo) {
        this.originalInvoiceNo = originalInvoiceNo;
    }

    public void setTaxationMode(TaxationMode taxationMode) {
        this.taxationMode = taxationMode;
    }

    /**
     * Accepts any string; nothing confirms that it holds a number.
     */
    public void setDeductibleAmount(String deductibleAmount) {
        this.deductibleAmount = deductibleAmount;
    }

    public void setInvoiceTotalPrice(BigDecimal invoiceTotalPrice) {
        this.invoiceTotalPrice = invoiceTotalPrice;
    }

    public void setInvoiceTotalTax(BigDecimal invoiceTotalTax) {
        this.invoiceTotalTax = invoiceTotalTax;
    }

    public void setInvoiceTotalPriceTax(BigDecimal invoiceTotalPriceTax) {
        this.invoiceTotalPriceTax = invoiceTotalPriceTax;
    }

    public void setInvoiceTax(BigDecimal invoiceTax) {
        this.invoiceTax = invoiceTax;
    }

    public void setGoodsCodeVersion(String goodsCodeVersion) {
        this.goodsCodeVersion = goodsCodeVersion;
    }

    public void setConsolidatedTaxRate(BigDecimal consolidatedTaxRate) {
        this.consolidatedTaxRate = consolidatedTaxRate;
    }

    public void setNotificationNo(String notificationNo) {
        this.notificationNo = notificationNo;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Replaces the time stamped by the short constructor, so calling it afterwards overrides that
     * stamp.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Callers that change fields must set this themselves, since no setter here updates it.
     */
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Sets all 37 fields directly from the arguments and derives or defaults nothing. It fits
     * rebuilding a stored record that already has its timestamps.
     */
    public InvoiceOpenInfo(String merchantNum, String serialNo, Byte deviceType, String organizationCode, InvoiceTypeCode invoiceTypeCode, OpenInvoiceType openInvoiceType, InvoiceTitleType invoiceTitleType, String sellerTaxNo, InvoiceSpecialMark invoiceSpecialMark, String buyerTaxNo, String buyerName, String buyerAddress, String buyerPhone, String mobilePhone, String buyerEmail, String buyerBank, String buyerAccount, String drawer, String checker, String payee, InvoiceType invoiceType, InvoiceListMark invoiceListMark, String redInfoNo, String originalInvoiceCode, String originalInvoiceNo, TaxationMode taxationMode, String deductibleAmount, BigDecimal invoiceTotalPrice, BigDecimal invoiceTotalTax, BigDecimal invoiceTotalPriceTax, BigDecimal invoiceTax, String goodsCodeVersion, BigDecimal consolidatedTaxRate, String notificationNo, String remarks, Date createTime, Date updateTime) {
        this.merchantNum = merchantNum;
        this.serialNo = serialNo;
        this.deviceType = deviceType;
        this.organizationCode = organizationCode;
        this.invoiceTypeCode = invoiceTypeCode;
        this.openInvoiceType = openInvoiceType;
        this.invoiceTitleType = invoiceTitleType;
        this.sellerTaxNo = sellerTaxNo;
        this.invoiceSpecialMark = invoiceSpecialMark;
        this.buyerTaxNo = buyerTaxNo;
        this.buyerName = buyerName;
        this.buyerAddress = buyerAddress;
        this.buyerPhone = buyerPhone;
        this.mobilePhone = mobilePhone;
        this.buyerEmail = buyerEmail;
        this.buyerBank = buyerBank;
        this.buyerAccount = buyerAccount;
        this.drawer = drawer;
        this.checker = checker;
        this.payee = payee;
        this.invoiceType = invoiceType;
        this.invoiceListMark = invoiceListMark;
        this.redInfoNo = redInfoNo;
        this.originalInvoiceCode = originalInvoiceCode;
        this.originalInvoiceNo = originalInvoiceNo;
        this.taxationMode = taxationMode;
        this.deductibleAmount = deductibleAmount;
        this.invoiceTotalPrice = invoiceTotalPrice;
        this.invoiceTotalTax = invoiceTotalTax;
        this.invoiceTotalPriceTax = invoiceTotalPriceTax;
        this.invoiceTax = invoiceTax;
        this.goodsCodeVersion = goodsCodeVersion;
        this.consolidatedTaxRate = consolidatedTaxRate;
        this.notificationNo = notificationNo;
        this.remarks = remarks;
        // The creation time is taken as given, so a null argument leaves it null rather than
        // stamping the clock as the short constructor does.
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    /**
     * Leaves every field null and the id unassigned, so the caller must fill the entity through
     * the setters before using it.
     */
    public InvoiceOpenInfo() {

    }
}
