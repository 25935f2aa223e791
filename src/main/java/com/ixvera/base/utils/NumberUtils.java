package com.ixvera.base.utils;

public class NumberUtils {

    /** True for a non-empty string of digits only. */
    public static boolean isNumeric(String str) {
        return str != null && str.matches("\\d+");
    }
}
