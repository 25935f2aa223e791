package com.ixvera.base.utils;

public class CommonUtil {
    /** True for a tap that comes within 1 s of the last accepted one (the caller drops it); ClickUtil keeps the time. */
    public static boolean isFastClick() {
        return !ClickUtil.canClick();
    }
}
