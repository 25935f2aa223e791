/*
 * Shows a short toast through the application context, either at the default position or centred.
 */
package com.ixvera.base.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

/** Short toasts; showCustom shows the message in the middle of the screen. */
public class ToastUtils {

    public static void show(Context context, String msg) {
        // A null context, or a null or zero-length message, shows nothing; a message of only
        // spaces still shows.
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showCustom(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
