/*
 * Hides the soft keyboard from an input's window and converts pixels to density-independent
 * pixels.
 */
package com.ixvera.lib.tiktok.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class ScreenUtils {
    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public static int px2dip(Context context, int px) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest: 301 px at density 2.0 gives 150.5 + 0.5 = 151.
        return (int) (px / scale + 0.5f);
    }
}
