/*
 * Checks that both Enable enums turn a stored code into its constant and back, the application's
 * from a byte and the setting's from a string, and that any other code or null yields null.
 */
package com.brivitra.invoice.domain.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * The switch codes stored for an application (byte) and for a setting (string), read both ways.
 */
public class InvoiceEnableCodesTest {

    @Test
    public void applicationEnableMapsByteCodesBothWaysAndUnknownOrNullToNull() {
        // Round trip over every constant, so a new constant with a code getEnable cannot read
        // fails here.
        for (InvoiceMerchantApply.Enable enable : InvoiceMerchantApply.Enable.values()) {
            assertEquals(enable, InvoiceMerchantApply.Enable.getEnable(enable.getCode()));
        }
        assertEquals(InvoiceMerchantApply.Enable.CLOSE, InvoiceMerchantApply.Enable.getEnable((byte) 0));
        assertEquals(InvoiceMerchantApply.Enable.ENABLE, InvoiceMerchantApply.Enable.getEnable((byte) 1));
        // A code outside the known ones gives null rather than an exception, and so does null.
        assertNull(InvoiceMerchantApply.Enable.getEnable((byte) 2));
        assertNull(InvoiceMerchantApply.Enable.getEnable(null));
    }

    @Test
    public void settingEnableMapsStringCodesBothWaysAndUnknownOrNullToNull() {
        for (InvoiceSetting.Enable enable : InvoiceSetting.Enable.values()) {
            assertEquals(enable, InvoiceSetting.Enable.getEnable(enable.getCode()));
        }
        assertEquals(InvoiceSetting.Enable.CLOSE, InvoiceSetting.Enable.getEnable("0"));
        assertEquals(InvoiceSetting.Enable.ENABLE, InvoiceSetting.Enable.getEnable("1"));
        assertNull(InvoiceSetting.Enable.getEnable("2"));
        assertNull(InvoiceSetting.Enable.getEnable(null));
    }
}
