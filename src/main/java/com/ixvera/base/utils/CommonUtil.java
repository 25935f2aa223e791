package com.ixvera.base.utils;

public class CommonUtil {
    private static final long MIN_INTERVAL = 1000;
    private static long lastClickTime;

    /** True for a tap that comes within 1 s of the last accepted one (the caller drops it). */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
