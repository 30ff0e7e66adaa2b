/*
 * Exercises CheckAmount, which returns paid less refunded within the maximum and minimum limits
 * given as strings, or throws a BaseException subclass whose class and code name the broken rule.
 */
package com.brivitra.invoice.domain.service.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.brivitra.commons.exception.BaseException;
import com.brivitra.invoice.exception.AmountDissatisfyException;
import com.brivitra.invoice.exception.OrderException;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * The amount an invoice may be opened for: paid less refunded, within the merchant's limits.
 */
public class CheckAmountTest {

    private static BigDecimal check(String paid, String refunded, String max, String min) {
        return new CheckAmount(new BigDecimal(paid), new BigDecimal(refunded), max, min).checkAmount();
    }

    /**
     * Joins class name and error code into one string so tests compare both at once; an accepted
     * amount fails the test, and return null only satisfies the compiler.
     */
    private static String refusal(String paid, String refunded, String max, String min) {
        try {
            check(paid, refunded, max, min);
        } catch (BaseException e) {
            return e.getClass().getSimpleName() + " " + e.getErrCode();
        }
        fail("amount " + paid + " - " + refunded + " accepted within " + min + ".." + max);
        return null;
    }

    @Test
    public void theAmountIsPaidLessRefundedAndMayEqualEitherLimit() {
        // 88.00 - 8.00 = 80.00; the expected value keeps scale 2 because BigDecimal.equals
        // compares scale, and 1.00 and 100.00 show both limits are inclusive.
        assertEquals(new BigDecimal("80.00"), check("88.00", "8.00", "100", "1"));
        assertEquals(new BigDecimal("1.00"), check("1.00", "0.00", "100", "1"));
        assertEquals(new BigDecimal("100.00"), check("108.00", "8.00", "100", "1"));
        assertEquals(new BigDecimal("50.00"), new CheckAmount(new BigDecimal("50.00"), "100", "1").checkAmount());
    }

    @Test
    public void anAmountBelowTheMinimumOrAboveTheMaximumIsRefused() {
        // 10.00 - 9.50 = 0.50 is below the minimum 1, and 100.01 is above the maximum 100; both
        // give 002100.
        assertEquals(AmountDissatisfyException.class.getSimpleName() + " 002100", refusal("10.00", "9.50", "100", "1"));
        assertEquals(AmountDissatisfyException.class.getSimpleName() + " 002100", refusal("100.01", "0.00", "100", "1"));
    }

    @Test
    public void aBlankOrZeroMaximumMeansNoCapAndABlankMinimumNoFloor() {
        assertEquals(new BigDecimal("5000.00"), check("5000.00", "0.00", "", "1"));
        assertEquals(new BigDecimal("5000.00"), check("5000.00", "0.00", null, "1"));
        assertEquals(new BigDecimal("5000.00"), check("5000.00", "0.00", "0.00", "1"));
        assertEquals(new BigDecimal("5000.00"), check("5000.00", "0.00", "0", "1"));
        assertEquals(new BigDecimal("0.01"), check("0.01", "0.00", "100", ""));
    }

    @Test
    public void aFullyRefundedOrderIsRefusedAsRefunded() {
        // 45.00 - 45.00 = 0 is below the minimum too, yet the refund rule answers first with
        // OrderException 002005.
        assertEquals(OrderException.class.getSimpleName() + " 002005", refusal("45.00", "45.00", "100", "1"));
    }
}
