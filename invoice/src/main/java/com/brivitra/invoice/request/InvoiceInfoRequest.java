/*
 * Adds a serial number to the common query fields; equality, hashing and printing consider
 * serialNo alone and ignore every inherited field.
 */
package com.brivitra.invoice.request;

public class InvoiceInfoRequest extends InvoiceQueryCommonRequest{
    private String serialNo;

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof InvoiceInfoRequest)) return false;
        final InvoiceInfoRequest other = (InvoiceInfoRequest) o;
        if (!other.canEqual(this)) return false;
        final Object this$serialNo = this.getSerialNo();
        final Object other$serialNo = other.getSerialNo();
        if (this$serialNo == null ? other$serialNo != null : !this$serialNo.equals(other$serialNo)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof InvoiceInfoRequest;
    }

    /**
     * With serialNo null the hash is 1 * 59 + 43 = 102; otherwise it is 59 plus the string's hash,
     * wrapping on overflow.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $serialNo = this.getSerialNo();
        result = result * PRIME + ($serialNo == null ? 43 : $serialNo.hashCode());
        return result;
    }

    public String toString() {
        return "InvoiceInfoRequest(serialNo=" + this.getSerialNo() + ")";
    }
}
