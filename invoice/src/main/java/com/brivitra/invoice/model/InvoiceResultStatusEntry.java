/*
 * Maps the four invoice result states to byte codes 1 to 4 with display labels, and turns a stored
 * code back into its constant.
 */
package com.brivitra.invoice.model;

import java.util.Objects;

public enum InvoiceResultStatusEntry {

    /**
     * 开票成功
     */
    OPEN_INVOICE_SUCCESS("开票成功", (byte) 1),
    /**
     * 开票失败
     */
    OPEN_INVOICE_FAIL("开票失败", (byte) 2),
    /**
     * 作废成功
     */
    CANCEL_SUCCESS("作废成功", (byte) 3),
    /**
     * 作废失败
     */
    CANCEL_FAIL("作废失败", (byte) 4);

    /**
     * Display label, separate from Enum.name(), which still returns the constant identifier such
     * as CANCEL_FAIL.
     */
    public String name;

    public Byte code;

    InvoiceResultStatusEntry(String name, Byte code) {
        this.name = name;
        this.code = code;
    }

    /**
     * Linear scan comparing boxed Bytes with Objects.equals, so getStatus((byte) 3) gives
     * CANCEL_SUCCESS, while an unknown or null code gives null.
     */
    public static InvoiceResultStatusEntry getStatus(Byte code) {
        for (InvoiceResultStatusEntry status : values()) {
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
