// Stand-in for TUIKit's ToastUtil: shows a toast from the app context that TUILogin.init keeps.
package com.tencent.qcloud.tuicore.util;

import android.widget.Toast;

import com.tencent.qcloud.tuicore.TUILogin;

public class ToastUtil {
    public static void toastLongMessage(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    public static void toastShortMessage(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    private static void show(String message, int duration) {
        if (TUILogin.getAppContext() != null) Toast.makeText(TUILogin.getAppContext(), message, duration).show();
    }
}
