package com.ixvera.base.utils;

import android.os.SystemClock;

/** Lets one tap through per interval: canClick is false for a tap within 1 s of the last allowed one, on the phone's clock since boot. */
public class ClickUtil {
    private static final long MIN_INTERVAL = 1000;
    private static long lastClickTime = -MIN_INTERVAL;

    public static boolean canClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
