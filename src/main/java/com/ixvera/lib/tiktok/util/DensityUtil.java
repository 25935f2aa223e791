/*
 * Reads the screen height in pixels from the context's display metrics.
 */
package com.ixvera.lib.tiktok.util;

import android.content.Context;

public class DensityUtil {
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
