/*
 * Maps the results of issuing and voiding an invoice to the byte codes 1 to 6, each with a display
 * name, and getStatus turns a stored code back into a constant.
 */
package com.evmelor.invoice.model;

import java.util.Objects;

/**
 * @Description 发票开票或者作废结果状态
 */
public enum InvoiceResultStatusEntry {

    /**
     * Codes 1 to 3 cover issuing and codes 4 to 6 cover voiding, each in the order success, in
     * progress, failure.
     */
    OPEN_INVOICE_SUCCESS("开票成功", (byte) 1),

    OPEN_INVOICE_EXECUTE("开具中", (byte) 2),

    OPEN_INVOICE_FAIL("开票失败", (byte) 3),

    INVALID_SUCCESS("作废成功", (byte) 4),

    INVALID_EXECUTE("作废中", (byte) 5),

    INVALID_FAIL("作废失败", (byte) 6);

    public String name;
    public Byte code;

    InvoiceResultStatusEntry(String name, Byte code) {
        this.name = name;
        this.code = code;
    }

    /**
     * Scans every constant using Objects.equals on the Byte values, so getStatus((byte) 3) returns
     * OPEN_INVOICE_FAIL, while null or any code outside 1 to 6 returns null, which callers must
     * check.
     */
    public static InvoiceResultStatusEntry getStatus(Byte code) {
        for (InvoiceResultStatusEntry status : InvoiceResultStatusEntry.values()) {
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
