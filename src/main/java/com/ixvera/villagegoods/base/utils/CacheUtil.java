package com.ixvera.villagegoods.base.utils;

import com.blankj.utilcode.util.SPUtils;

/**
 * Whether the user has accepted the agreements: -1 until saveUserStatus stores another value.
 */
public class CacheUtil {
    private static final String KEY_USER_STATUS = "userStatus";

    public int getUserStatus() {
        return SPUtils.getInstance().getInt(KEY_USER_STATUS, -1);
    }

    public void saveUserStatus(int status) {
        SPUtils.getInstance().put(KEY_USER_STATUS, status);
    }
}
