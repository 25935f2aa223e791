package com.ixvera.base.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/** One loading dialog at a time: showProgress opens it (replacing an open one), hideProgress closes it. */
public class ProgressUtil {
    private static ProgressDialog dialog;

    public static void showProgress(Context context) {
        showProgress(context, "加载中...");
    }

    public static void showProgress(Context context, String message) {
        hideProgress();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void hideProgress() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (RuntimeException ignored) {
                // the window of a closed activity is already gone
            }
            dialog = null;
        }
    }
}
