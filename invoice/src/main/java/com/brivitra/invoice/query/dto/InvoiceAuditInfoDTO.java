/*
 * Holds one merchant's invoicing audit record as 24 mutable fields: seller tax identity, contact
 * details, bank account, goods and industry labels, a status byte and the imgPortrait and
 * wordPortrait strings. Callers fill it through the setters and read it through the getters, and
 * no other method changes state. equals, hashCode and toString each read every field through its
 * getter, so two instances count as equal only when all 24 values match. A field added later has
 * to be added to all three methods, or equal objects could hash differently or print the same
 * while comparing unequal.
 */
package com.brivitra.invoice.query.dto;

/**
 * A plain holder with no synchronization. Because hashCode depends on every mutable field,
 * changing any field after the instance has been put into a HashSet or used as a HashMap key moves
 * its hash bucket, so later lookups for that same instance can miss.
 */
public class InvoiceAuditInfoDTO {

    private String merchantNum;

    /**
     * Boxed Byte, so null is possible. equals compares by numeric value through Byte.equals, and
     * hashCode adds the byte as an int, for example 1 for (byte) 1 and -1 for (byte) -1.
     */
    private Byte deviceType;

    private String taxDiskNo;

    private String taxDiskPassword;

    /**
     * Boxed like deviceType. Null equals only null, and in hashCode a null contributes 43.
     */
    private Byte depositType;

    private String provinceCode;

    private String sellerTaxName;

    private String sellerTaxNo;

    private String taxBureau;

    private String sellerPerson;

    private String mobilePhone;

    private String email;

    private String industryName;

    private String goodsNumber;

    private String goodsName;

    private String accountBank;

    private String accountNumber;

    private String address;

    private String crossNumber;

    /**
     * Boxed Byte. Null is distinct from any value, including (byte) 0, both in equals and in
     * hashCode.
     */
    private Byte status;

    private String invoiceType;

    /**
     * Boxed Long. Long.hashCode folds the high 32 bits into the low 32 bits, so 1L and (1L << 32)
     * + 1 hash differently but 0L and -1L both give 0.
     */
    private Long taxpayerTypeNumber;

    private String imgPortrait;

    private String wordPortrait;

    /**
     * Getters return the stored reference directly, with no copy or default. equals, hashCode and
     * toString read fields through them, so a subclass that overrides a getter also changes those
     * three results.
     */
    public String getMerchantNum() {
        return merchantNum;
    }

    public Byte getDeviceType() {
        return deviceType;
    }

    public String getTaxDiskNo() {
        return taxDiskNo;
    }

    public String getTaxDiskPassword() {
        return taxDiskPassword;
    }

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

    public String getIndustryName() {
        return industryName;
    }

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public String getGoodsName() {
        return goodsName;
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

    public Byte getStatus() {
        return status;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public Long getTaxpayerTypeNumber() {
        return taxpayerTypeNumber;
    }

    public String getImgPortrait() {
        return imgPortrait;
    }

    public String getWordPortrait() {
        return wordPortrait;
    }

    /**
     * Setters assign without any checks. Null, empty strings and any Byte or Long value are stored
     * as given, and no rule ties one field to another.
     */
    public void setMerchantNum(String merchantNum) {
        this.merchantNum = merchantNum;
    }

    public void setDeviceType(Byte deviceType) {
        this.deviceType = deviceType;
    }

    public void setTaxDiskNo(String taxDiskNo) {
        this.taxDiskNo = taxDiskNo;
    }

    public void setTaxDiskPassword(String taxDiskPassword) {
        this.taxDiskPassword = taxDiskPassword;
    }

    public void setDepositType(Byte depositType) {
        this.depositType = depositType;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setSellerTaxName(String sellerTaxName) {
        this.sellerTaxName = sellerTaxName;
    }

    public void setSellerTaxNo(String sellerTaxNo) {
        this.sellerTaxNo = sellerTaxNo;
    }

    public void setTaxBureau(String taxBureau) {
        this.taxBureau = taxBureau;
    }

    public void setSellerPerson(String sellerPerson) {
        this.sellerPerson = sellerPerson;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public void setGoodsNumber(String goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setAccountBank(String accountBank) {
        this.accountBank = accountBank;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCrossNumber(String crossNumber) {
        this.crossNumber = crossNumber;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setTaxpayerTypeNumber(Long taxpayerTypeNumber) {
        this.taxpayerTypeNumber = taxpayerTypeNumber;
    }

    public void setImgPortrait(String imgPortrait) {
        this.imgPortrait = imgPortrait;
    }

    public void setWordPortrait(String wordPortrait) {
        this.wordPortrait = wordPortrait;
    }

    /**
     * Compares the 24 fields in declaration order and returns false at the first mismatch. Strings
     * compare case-sensitively, so "ABC" and "abc" differ, and an empty string never equals null.
     */
    public boolean equals(final Object o) {
        // Identity shortcut. It also makes x.equals(x) true without reading any field.
        if (o == this) return true;
        // The instanceof test fails for null, so equals(null) returns false here instead of
        // throwing.
        if (!(o instanceof InvoiceAuditInfoDTO)) return false;
        final InvoiceAuditInfoDTO other = (InvoiceAuditInfoDTO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // require its own type then refuses to equal a plain instance from both sides, which keeps
        // equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$merchantNum = this.getMerchantNum();
        final Object other$merchantNum = other.getMerchantNum();
        // Null-safe test used for every field: both null passes, exactly one null fails, and
        // otherwise the field's own equals decides. For example, null against "M1" returns false,
        // while "M1" against "M1" moves on to deviceType.
        if (this$merchantNum == null ? other$merchantNum != null : !this$merchantNum.equals(other$merchantNum))
            return false;
        final Object this$deviceType = this.getDeviceType();
        final Object other$deviceType = other.getDeviceType();
        if (this$deviceType == null ? other$deviceType != null : !this$deviceType.equals(other$deviceType))
            return false;
        final Object this$taxDiskNo = this.getTaxDiskNo();
        final Object other$taxDiskNo = other.getTaxDiskNo();
        if (this$taxDiskNo == null ? other$taxDiskNo != null : !this$taxDiskNo.equals(other$taxDiskNo)) return false;
        final Object this$taxDiskPassword = this.getTaxDiskPassword();
        final Object other$taxDiskPassword = other.getTaxDiskPassword();
        // Same null-safe pattern; the password string takes part in equality like any other field.
        if (this$taxDiskPassword == null ? other$taxDiskPassword != null : !this$taxDiskPassword.equals(other$taxDiskPassword))
            return false;
        final Object this$depositType = this.getDepositType();
        final Object other$depositType = other.getDepositType();
        if (this$depositType == null ? other$depositType != null : !this$depositType.equals(other$depositType))
            return false;
        final Object this$provinceCode = this.getProvinceCode();
        final Object other$provinceCode = other.getProvinceCode();
        if (this$provinceCode == null ? other$provinceCode != null : !this$provinceCode.equals(other$provinceCode))
            return false;
        final Object this$sellerTaxName = this.getSellerTaxName();
        final Object other$sellerTaxName = other.getSellerTaxName();
        if (this$sellerTaxName == null ? other$sellerTaxName != null : !this$sellerTaxName.equals(other$sellerTaxName))
            return false;
        final Object this$sellerTaxNo = this.getSellerTaxNo();
        final Object other$sellerTaxNo = other.getSellerTaxNo();
        if (this$sellerTaxNo == null ? other$sellerTaxNo != null : !this$sellerTaxNo.equals(other$sellerTaxNo))
            return false;
        final Object this$taxBureau = this.getTaxBureau();
        final Object other$taxBureau = other.getTaxBureau();
        if (this$taxBureau == null ? other$taxBureau != null : !this$taxBureau.equals(other$taxBureau)) return false;
        final Object this$sellerPerson = this.getSellerPerson();
        final Object other$sellerPerson = other.getSellerPerson();
        if (this$sellerPerson == null ? other$sellerPerson != null : !this$sellerPerson.equals(other$sellerPerson))
            return false;
        final Object this$mobilePhone = this.getMobilePhone();
        final Object other$mobilePhone = other.getMobilePhone();
        if (this$mobilePhone == null ? other$mobilePhone != null : !this$mobilePhone.equals(other$mobilePhone))
            return false;
        final Object this$email = this.getEmail();
        final Object other$email = other.getEmail();
        if (this$email == null ? other$email != null : !this$email.equals(other$email)) return false;
        final Object this$industryName = this.getIndustryName();
        final Object other$industryName = other.getIndustryName();
        if (this$industryName == null ? other$industryName != null : !this$industryName.equals(other$industryName))
            return false;
        final Object this$goodsNumber = this.getGoodsNumber();
        final Object other$goodsNumber = other.getGoodsNumber();
        if (this$goodsNumber == null ? other$goodsNumber != null : !this$goodsNumber.equals(other$goodsNumber))
            return false;
        final Object this$goodsName = this.getGoodsName();
        final Object other$goodsName = other.getGoodsName();
        if (this$goodsName == null ? other$goodsName != null : !this$goodsName.equals(other$goodsName)) return false;
        final Object this$accountBank = this.getAccountBank();
        final Object other$accountBank = other.getAccountBank();
        if (this$accountBank == null ? other$accountBank != null : !this$accountBank.equals(other$accountBank))
            return false;
        final Object this$accountNumber = this.getAccountNumber();
        final Object other$accountNumber = other.getAccountNumber();
        if (this$accountNumber == null ? other$accountNumber != null : !this$accountNumber.equals(other$accountNumber))
            return false;
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        final Object this$crossNumber = this.getCrossNumber();
        final Object other$crossNumber = other.getCrossNumber();
        if (this$crossNumber == null ? other$crossNumber != null : !this$crossNumber.equals(other$crossNumber))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$invoiceType = this.getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
            return false;
        final Object this$taxpayerTypeNumber = this.getTaxpayerTypeNumber();
        final Object other$taxpayerTypeNumber = other.getTaxpayerTypeNumber();
        // The Long comparison is by value, so two separately boxed 5L values are equal here even
        // though == on them could be false.
        if (this$taxpayerTypeNumber == null ? other$taxpayerTypeNumber != null : !this$taxpayerTypeNumber.equals(other$taxpayerTypeNumber))
            return false;
        final Object this$imgPortrait = this.getImgPortrait();
        final Object other$imgPortrait = other.getImgPortrait();
        if (this$imgPortrait == null ? other$imgPortrait != null : !this$imgPortrait.equals(other$imgPortrait))
            return false;
        final Object this$wordPortrait = this.getWordPortrait();
        final Object other$wordPortrait = other.getWordPortrait();
        if (this$wordPortrait == null ? other$wordPortrait != null : !this$wordPortrait.equals(other$wordPortrait))
            return false;
        // Reached only when all 24 fields passed the null-safe test.
        return true;
    }

    /**
     * Also used from equals above. Instances of any subclass pass this check unless the subclass
     * overrides it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof InvoiceAuditInfoDTO;
    }

    /**
     * Folds each field's hash into the result in the same order that equals checks the fields, so
     * objects that equals accepts always get the same hash.
     */
    public int hashCode() {
        // Multiplier applied to the running result before each field is added.
        final int PRIME = 59;
        // Starting seed. With every field null, the result is the 43-for-null step repeated 24
        // times starting from 1.
        int result = 1;
        final Object $merchantNum = this.getMerchantNum();
        // A null field adds 43 instead of calling hashCode, which avoids a NullPointerException.
        // Example: merchantNum null and deviceType (byte) 1 give 1 * 59 + 43 = 102, then 102 * 59
        // + 1 = 6019.
        result = result * PRIME + ($merchantNum == null ? 43 : $merchantNum.hashCode());
        final Object $deviceType = this.getDeviceType();
        result = result * PRIME + ($deviceType == null ? 43 : $deviceType.hashCode());
        final Object $taxDiskNo = this.getTaxDiskNo();
        result = result * PRIME + ($taxDiskNo == null ? 43 : $taxDiskNo.hashCode());
        final Object $taxDiskPassword = this.getTaxDiskPassword();
        result = result * PRIME + ($taxDiskPassword == null ? 43 : $taxDiskPassword.hashCode());
        final Object $depositType = this.getDepositType();
        result = result * PRIME + ($depositType == null ? 43 : $depositType.hashCode());
        final Object $provinceCode = this.getProvinceCode();
        result = result * PRIME + ($provinceCode == null ? 43 : $provinceCode.hashCode());
        final Object $sellerTaxName = this.getSellerTaxName();
        result = result * PRIME + ($sellerTaxName == null ? 43 : $sellerTaxName.hashCode());
        final Object $sellerTaxNo = this.getSellerTaxNo();
        result = result * PRIME + ($sellerTaxNo == null ? 43 : $sellerTaxNo.hashCode());
        final Object $taxBureau = this.getTaxBureau();
        result = result * PRIME + ($taxBureau == null ? 43 : $taxBureau.hashCode());
        final Object $sellerPerson = this.getSellerPerson();
        result = result * PRIME + ($sellerPerson == null ? 43 : $sellerPerson.hashCode());
        final Object $mobilePhone = this.getMobilePhone();
        result = result * PRIME + ($mobilePhone == null ? 43 : $mobilePhone.hashCode());
        final Object $email = this.getEmail();
        result = result * PRIME + ($email == null ? 43 : $email.hashCode());
        final Object $industryName = this.getIndustryName();
        result = result * PRIME + ($industryName == null ? 43 : $industryName.hashCode());
        final Object $goodsNumber = this.getGoodsNumber();
        result = result * PRIME + ($goodsNumber == null ? 43 : $goodsNumber.hashCode());
        final Object $goodsName = this.getGoodsName();
        result = result * PRIME + ($goodsName == null ? 43 : $goodsName.hashCode());
        final Object $accountBank = this.getAccountBank();
        result = result * PRIME + ($accountBank == null ? 43 : $accountBank.hashCode());
        final Object $accountNumber = this.getAccountNumber();
        result = result * PRIME + ($accountNumber == null ? 43 : $accountNumber.hashCode());
        final Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $crossNumber = this.getCrossNumber();
        result = result * PRIME + ($crossNumber == null ? 43 : $crossNumber.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        final Object $taxpayerTypeNumber = this.getTaxpayerTypeNumber();
        // Long.hashCode for a non-null value, and 43 for null.
        result = result * PRIME + ($taxpayerTypeNumber == null ? 43 : $taxpayerTypeNumber.hashCode());
        final Object $imgPortrait = this.getImgPortrait();
        result = result * PRIME + ($imgPortrait == null ? 43 : $imgPortrait.hashCode());
        final Object $wordPortrait = this.getWordPortrait();
        result = result * PRIME + ($wordPortrait == null ? 43 : $wordPortrait.hashCode());
        // The int arithmetic overflows and wraps without error after a few fields, so negative
        // results are normal and must not be read as a failure.
        return result;
    }

    public String toString() {
        // Lists all 24 fields in declaration order. Concatenation prints a null field as the text
        // null, so a null value and the string "null" look the same in the output.
        return "InvoiceAuditInfoDTO(merchantNum=" + this.getMerchantNum() + ", deviceType=" + this.getDeviceType() + ", taxDiskNo=" + this.getTaxDiskNo() + ", taxDiskPassword=" + this.getTaxDiskPassword() + ", depositType=" + this.getDepositType() + ", provinceCode=" + this.getProvinceCode() + ", sellerTaxName=" + this.getSellerTaxName() + ", sellerTaxNo=" + this.getSellerTaxNo() + ", taxBureau=" + this.getTaxBureau() + ", sellerPerson=" + this.getSellerPerson() + ", mobilePhone=" + this.getMobilePhone() + ", email=" + this.getEmail() + ", industryName=" + this.getIndustryName() + ", goodsNumber=" + this.getGoodsNumber() + ", goodsName=" + this.getGoodsName() + ", accountBank=" + this.getAccountBank() + ", accountNumber=" + this.getAccountNumber() + ", address=" + this.getAddress() + ", crossNumber=" + this.getCrossNumber() + ", status=" + this.getStatus() + ", invoiceType=" + this.getInvoiceType() + ", taxpayerTypeNumber=" + this.getTaxpayerTypeNumber() + ", imgPortrait=" + this.getImgPortrait() + ", wordPortrait=" + this.getWordPortrait() + ")";
    }
}
