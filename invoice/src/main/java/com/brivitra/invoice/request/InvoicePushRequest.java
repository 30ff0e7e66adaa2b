/*
 * Pairs an invoicing serial number with an invoice number. The class extends nothing, so equals,
 * hashCode and toString cover exactly its two fields. Validation rejects null for either field and
 * limits serialNo to 50 and invoiceNo to 12 characters; with no NotEmpty check, an empty string
 * passes.
 */
package com.brivitra.invoice.request;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * 发票推送请求对象
 */

public class InvoicePushRequest {

    /**
     * 流水号
     */
    @NotNull(message = "开票流水号不为空")
    @Size(message = "开票流水号不超过50个字符", max = 50, min = 0)
    private String serialNo;

    /**
     * 发票号
     */
    @NotNull(message = "发票号码不为空")
    @Size(message = "发票号码不超过12个字符", max = 12, min = 0)
    private String invoiceNo;

    public String getSerialNo() {
        return serialNo;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    /**
     * A null field matches only a null field; canEqual keeps the comparison symmetric when a
     * subclass narrows equality.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof InvoicePushRequest)) return false;
        final InvoicePushRequest other = (InvoicePushRequest) o;
        if (!other.canEqual(this)) return false;
        final Object this$serialNo = this.getSerialNo();
        final Object other$serialNo = other.getSerialNo();
        if (this$serialNo == null ? other$serialNo != null : !this$serialNo.equals(other$serialNo)) return false;
        final Object this$invoiceNo = this.getInvoiceNo();
        final Object other$invoiceNo = other.getInvoiceNo();
        if (this$invoiceNo == null ? other$invoiceNo != null : !this$invoiceNo.equals(other$invoiceNo)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof InvoicePushRequest;
    }

    /**
     * With both fields null the hash is (1 * 59 + 43) * 59 + 43 = 6061; equal requests hash alike
     * because the same two fields feed both methods.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $serialNo = this.getSerialNo();
        result = result * PRIME + ($serialNo == null ? 43 : $serialNo.hashCode());
        final Object $invoiceNo = this.getInvoiceNo();
        result = result * PRIME + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
        return result;
    }

    public String toString() {
        return "InvoicePushRequest(serialNo=" + this.getSerialNo() + ", invoiceNo=" + this.getInvoiceNo() + ")";
    }
}
