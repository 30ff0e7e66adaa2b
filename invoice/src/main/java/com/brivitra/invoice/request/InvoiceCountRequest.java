/*
 * Reuses InvoiceQueryCommonRequest's fields for a statistics query; its equals, hashCode and
 * toString read no fields, so any two instances are equal and all hash to 1.
 */
package com.brivitra.invoice.request;

/**
 * 开票统计
 */

public class InvoiceCountRequest extends InvoiceQueryCommonRequest{

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof InvoiceCountRequest)) return false;
        final InvoiceCountRequest other = (InvoiceCountRequest) o;
        if (!other.canEqual(this)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof InvoiceCountRequest;
    }

    public int hashCode() {
        return 1;
    }

    public String toString() {
        return "InvoiceCountRequest()";
    }
}
