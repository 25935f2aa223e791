/*
 * Shows that the money helpers use decimal arithmetic and format amounts with two decimals.
 */
package com.ixvera.base.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.math.BigDecimal;

public class MoneyUtilsTest {

    @Test
    public void sumsAreExactAndAmountsHaveTwoDecimals() {
        // the cart's subtotal: 12.5 x 2 + 3 x 1
        double total = MoneyUtils.add(MoneyUtils.mul(12.5, 2).doubleValue(), MoneyUtils.mul(3, 1).doubleValue()).doubleValue();
        assertEquals(28.0, total, 0);
        // Plain double addition gives 0.30000000000000004 here, while the helper gives exactly
        // 0.3.
        assertEquals("0.3", MoneyUtils.add(0.1, 0.2).toPlainString());
        assertEquals("0.9", MoneyUtils.sub(1.0, 0.1).toPlainString());
        assertEquals("12.50", MoneyUtils.formatAmountAsString(new BigDecimal("12.5")));
        // 0.005 is rounded up to 0.01, and 12.5 is padded to 12.50.
        assertEquals("0.01", MoneyUtils.formatAmountAsString(new BigDecimal("0.005")));
    }
}
