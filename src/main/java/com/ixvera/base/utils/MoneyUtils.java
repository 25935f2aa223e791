package com.ixvera.base.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Exact money arithmetic on doubles (through their decimal strings) and two-decimal amounts. */
public class MoneyUtils {

    public static BigDecimal add(double a, double b) {
        return new BigDecimal(Double.toString(a)).add(new BigDecimal(Double.toString(b)));
    }

    public static BigDecimal sub(double a, double b) {
        return new BigDecimal(Double.toString(a)).subtract(new BigDecimal(Double.toString(b)));
    }

    public static BigDecimal mul(double a, double b) {
        return new BigDecimal(Double.toString(a)).multiply(new BigDecimal(Double.toString(b)));
    }

    /** The amount with two decimals, half up ("12.50"); "0.00" for null. */
    public static String formatAmountAsString(BigDecimal amount) {
        if (amount == null) {
            return "0.00";
        }
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
