package com.ixvera.base.utils;

/** Lets one tap through per interval: canClick is false for a tap within 1 s of the last allowed one. */
public class ClickUtil {
    private static final long MIN_INTERVAL = 1000;
    private static long lastClickTime;

    public static boolean canClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
