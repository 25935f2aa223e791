package com.ixvera.base.utils;

public class InputCheckUtil {

    /** A password of 6 to 12 characters, letters and digits only, with at least one of each. */
    public static boolean isLetterDigit(String str) {
        return str != null && str.matches("(?=.*\\d)(?=.*[a-zA-Z])[a-zA-Z\\d]{6,12}");
    }
}
