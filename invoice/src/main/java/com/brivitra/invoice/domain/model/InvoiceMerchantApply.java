/*
 * A merchant's invoicing application, holding tax-disk device details, seller identity and bank
 * data, contact data, invoice settings and review state. Two nested enums map byte codes to Status
 * for the review and Enable for the switch, and their static lookups return null for unknown
 * codes. New applications come from the 24- or 22-argument constructors, which stamp applyTime and
 * createTime and leave status null. The 29-argument constructor restores every field as given.
 * After construction, setting is the only method here that changes state, replacing enable, minNum
 * and maxNum together.
 */
package com.brivitra.invoice.domain.model;

import com.brivitra.dddbase.Entity;
import com.brivitra.invoice.model.InvoiceMerchantApplyId;

import java.util.Date;
import java.util.Objects;

/**
 * 发票申请表
 */
public class InvoiceMerchantApply extends Entity<InvoiceMerchantApplyId> {
    /**
     * 商户编号
     */
    private String merchantNum;

    /**
     * 设备类型（0金税盘 1税控盘）
     */
    private Byte deviceType;

    /**
     * 税盘编号
     */
    private String taxDiskNo;

    /**
     * 税盘密钥
     */
    private String taxDiskKey;

    /**
     * 金税盘密码(0金税盘密码必填；1金税盘密码必填)
     */
    private String taxDiskPassword;

    /**
     * 存储方式(0、企业服务器存储 1、盒子自带mysql数据库存储 默认为0)
     */
    private Byte depositType;


    /**
     * 省代码
     */
    private String provinceCode;

    /**
     * 销方单位名称
     */
    private String sellerTaxName;

    /**
     * 销方单位税号
     */
    private String sellerTaxNo;

    /**
     * 办税平台（全国统一为电子税务平台）
     */
    private String taxBureau;

    /**
     * 销方联系人
     */
    private String sellerPerson;

    /**
     * 联系电话
     */
    private String mobilePhone;

    /**
     * 邮箱
     */
    private String email;

    /**
     * 行验编号
     */
    private String industryNumber;

    /**
     * 商品编号
     */
    private String goodsNumber;

    /**
     * 开户银行
     */
    private String accountBank;

    /**
     * 开户账号
     */
    private String accountNumber;

    /**
     * 地址
     */
    private String address;

    /**
     * 跨地区标识
     */
    private String crossNumber;

    /**
     * 状态 开启：1 关闭：0
     */
    private Enable enable;

    /**
     * 开票最小金额
     */
    private String minNum;

    /**
     * 开票最大金额
     */
    private String maxNum;

    /**
     * 票种
     */
    private String invoiceType;

    /**
     * 发票申请表状态（审核中、审核失败、审核通过）
     */
    private Status status;

    /**
     * 开票方类型
     */
    private Long taxpayerTypeNumber;

    /**
     * 申请表正面
     */
    private String imgPortrait;

    /**
     * 申请表背面
     */
    private String wordPortrait;

    /**
     * 申请时间
     */
    private Date applyTime;

    /**
     * 签约时间
     */
    private Date signTime;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;

    public String getMerchantNum() {
        return merchantNum;
    }

    /**
     * Device type is a raw Byte code rather than an enum, so no lookup validates its value.
     */
    public Byte getDeviceType() {
        return deviceType;
    }

    public String getTaxDiskNo() {
        return taxDiskNo;
    }

    public String getTaxDiskKey() {
        return taxDiskKey;
    }

    public String getTaxDiskPassword() {
        return taxDiskPassword;
    }

    /**
     * Deposit type is also a raw Byte code with no enum or lookup here.
     */
    public Byte getDepositType() {
        return depositType;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getSellerTaxName() {
        return sellerTaxName;
    }

    public String getSellerTaxNo() {
        return sellerTaxNo;
    }

    public String getTaxBureau() {
        return taxBureau;
    }

    public String getSellerPerson() {
        return sellerPerson;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getEmail() {
        return email;
    }

    public String getIndustryNumber() {
        return industryNumber;
    }

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public String getAccountBank() {
        return accountBank;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getCrossNumber() {
        return crossNumber;
    }

    /**
     * Null until set by the enable-taking constructor, the restoring constructor or setting; the
     * 22-argument constructor leaves it null.
     */
    public Enable getEnable() {
        return enable;
    }

    public String getMinNum() {
        return minNum;
    }

    public String getMaxNum() {
        return maxNum;
    }

    /**
     * 设置开票开关及金额限制
     */
    public void setting(Enable enable, String minNum, String maxNum) {
        // All three values are replaced together. The amounts are stored as the given strings,
        // with no parsing or comparison here.
        this.enable = enable;
        this.minNum = minNum;
        this.maxNum = maxNum;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    /**
     * Status is null for applications built by the creating constructors; only the restoring
     * constructor sets it.
     */
    public Status getStatus() {
        return status;
    }

    /**
     * taxpayerTypeNumber is a Long code set by every constructor except the no-argument one.
     */
    public Long getTaxpayerTypeNumber() {
        return taxpayerTypeNumber;
    }

    public String getImgPortrait() {
        return imgPortrait;
    }

    public String getWordPortrait() {
        return wordPortrait;
    }

    public Date getApplyTime() {
        return applyTime;
    }

    public Date getSignTime() {
        return signTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * Leaves every field null, including times, status and switch.
     */
    public InvoiceMerchantApply() {

    }

    /**
     * Review states with byte codes 1 to 3. getStatus matches the code, not the ordinal, so
     * changing a code changes which byte maps to that constant.
     */
    public enum Status{
        VERIFY_IN("审核中",(byte)1),
        VERIFY_SUCCESS("审核成功",(byte)2),
        VERIFY_FAIL("审核失败",(byte)3),;

        private String name;
        private Byte code;

        private Status(String name, Byte code) {
            this.name = name;
            this.code = code;
        }

        /**
         * Scans the three constants in turn: getStatus((byte)2) returns VERIFY_SUCCESS, while null
         * or an unknown code such as 4 returns null, so callers must handle a null status.
         */
        public static Status getStatus(Byte code) {
            for (Status status : values()) {
                // Objects.equals compares the boxed Byte values, so it matches by value and
                // accepts a null code without throwing.
                if (Objects.equals(status.code, code)) {
                    return status;
                }
            }
            return null;
        }

        public String getName() {
            return name;
        }

        public Byte getCode() {
            return code;
        }
    }

    /**
     * Switch of the merchant's invoicing, stored as its byte code.
     */
    public enum Enable {
        CLOSE("关闭", (byte) 0),
        ENABLE("启用", (byte) 1);

        private String name;
        private Byte code;

        Enable(String name, Byte code) {
            this.name = name;
            this.code = code;
        }

        /**
         * Works like Status.getStatus: 0 gives CLOSE, 1 gives ENABLE, and null or any other byte
         * gives null.
         */
        public static Enable getEnable(Byte code) {
            for (Enable enable : values()) {
                if (Objects.equals(enable.code, code)) {
                    return enable;
                }
            }
            return null;
        }

        public String getName() {
            return name;
        }

        public Byte getCode() {
            return code;
        }
    }

    /**
     * Builds a new application from the form with its switch and invoice type; status, sign time
     * and update time stay null, the apply and creation times are now.
     */
    public InvoiceMerchantApply(String merchantNum, Byte deviceType, String taxDiskNo, String taxDiskKey, String taxDiskPassword, Byte depositType, String provinceCode, String sellerTaxName, String sellerTaxNo, String taxBureau, String sellerPerson, String mobilePhone, String email, String industryNumber, String goodsNumber, String accountBank, String accountNumber, String address, String crossNumber, Enable enable, String invoiceType, Long taxpayerTypeNumber, String imgPortrait, String wordPortrait) {
        // Java requires the this(...) call first, so the 22-argument constructor sets the shared
        // fields and times before enable and invoiceType are added.
        this(merchantNum, deviceType, taxDiskNo, taxDiskKey, taxDiskPassword, depositType, provinceCode, sellerTaxName, sellerTaxNo, taxBureau, sellerPerson, mobilePhone, email, industryNumber, goodsNumber, accountBank, accountNumber, address, crossNumber, taxpayerTypeNumber, imgPortrait, wordPortrait);
        this.enable = enable;
        this.invoiceType = invoiceType;
    }

    /**
     * Creates an application without switch, invoice type or status. All three stay null, along
     * with minNum, maxNum, signTime and updateTime.
     */
    public InvoiceMerchantApply(String merchantNum, Byte deviceType, String taxDiskNo, String taxDiskKey, String taxDiskPassword, Byte depositType, String provinceCode, String sellerTaxName, String sellerTaxNo, String taxBureau, String sellerPerson, String mobilePhone, String email, String industryNumber, String goodsNumber, String accountBank, String accountNumber, String address, String crossNumber, Long taxpayerTypeNumber, String imgPortrait, String wordPortrait) {
        this.merchantNum = merchantNum;
        this.deviceType = deviceType;
        this.taxDiskNo = taxDiskNo;
        this.taxDiskKey = taxDiskKey;
        this.taxDiskPassword = taxDiskPassword;
        this.depositType = depositType;
        this.provinceCode = provinceCode;
        this.sellerTaxName = sellerTaxName;
        this.sellerTaxNo = sellerTaxNo;
        this.taxBureau = taxBureau;
        this.sellerPerson = sellerPerson;
        this.mobilePhone = mobilePhone;
        this.email = email;
        this.industryNumber = industryNumber;
        this.goodsNumber = goodsNumber;
        this.accountBank = accountBank;
        this.accountNumber = accountNumber;
        this.address = address;
        this.crossNumber = crossNumber;
        this.taxpayerTypeNumber = taxpayerTypeNumber;
        this.imgPortrait = imgPortrait;
        this.wordPortrait = wordPortrait;
        // Apply and creation times come from two separate clock reads, so they can differ by a
        // millisecond.
        this.applyTime = new Date();
        this.createTime = new Date();
    }

    /**
     * Restores every field as given, including status and the four timestamps. No constructor in
     * this class sets an id, so a restored application gets one only through the inherited setId.
     */
    public InvoiceMerchantApply(String merchantNum, Byte deviceType, String taxDiskNo, String taxDiskKey, String taxDiskPassword, Byte depositType, String provinceCode, String sellerTaxName, String sellerTaxNo, String taxBureau, String sellerPerson, String mobilePhone, String email, String industryNumber, String goodsNumber, String accountBank, String accountNumber, String address, String crossNumber, Enable enable, String invoiceType, Status status, Long taxpayerTypeNumber, String imgPortrait, String wordPortrait, Date applyTime, Date signTime, Date createTime, Date updateTime) {
        this.merchantNum = merchantNum;
        this.deviceType = deviceType;
        this.taxDiskNo = taxDiskNo;
        this.taxDiskKey = taxDiskKey;
        this.taxDiskPassword = taxDiskPassword;
        this.depositType = depositType;
        this.provinceCode = provinceCode;
        this.sellerTaxName = sellerTaxName;
        this.sellerTaxNo = sellerTaxNo;
        this.taxBureau = taxBureau;
        this.sellerPerson = sellerPerson;
        this.mobilePhone = mobilePhone;
        this.email = email;
        this.industryNumber = industryNumber;
        this.goodsNumber = goodsNumber;
        this.accountBank = accountBank;
        this.accountNumber = accountNumber;
        this.address = address;
        this.crossNumber = crossNumber;
        this.enable = enable;
        this.invoiceType = invoiceType;
        this.status = status;
        this.taxpayerTypeNumber = taxpayerTypeNumber;
        this.imgPortrait = imgPortrait;
        this.wordPortrait = wordPortrait;
        this.applyTime = applyTime;
        this.signTime = signTime;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }
}
