/*
 * One shared instance. getInstance must run before any get or put, since sp is only assigned
 * there.
 */
package com.ixvera.base.updater;

import android.content.Context;
import android.content.SharedPreferences;

/** Flags of the start screens (such as "isStart", the guide has been seen). */
public class SpUtils {
    private static SpUtils instance;
    private SharedPreferences sp;

    public static SpUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SpUtils();
        }
        // Reassigned on every call from the application context, so passing an activity does not
        // keep that activity alive.
        instance.sp = context.getApplicationContext().getSharedPreferences("updater_config", Context.MODE_PRIVATE);
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, but the new value is readable at once through
        // sp.
        sp.edit().putBoolean(key, value).apply();
    }
}
