package com.ixvera.lib.tiktok.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class Utils {
    /** Takes the view out of the parent it has, if any, so that it can be added elsewhere. */
    public static void removeViewFormParent(View v) {
        if (v == null) return;
        ViewParent parent = v.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(v);
        }
    }
}
