/*
 * Web-page shares to WeChat, built on WXHelper. The two public methods differ only in the scene
 * they pass (0 for a chat, 1 for Moments), and both go through share(). Each answer is passed on
 * to the listener only when the listener is not null.
 */
package com.ixvera.share.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Web-page shares to a WeChat chat or to Moments, through WXHelper; the listener hears, on the main
 * thread, what WeChat's SDK answered (not installed, sent, failed).
 */
public class UMShareUtils {
    private static UMShareUtils instance;

    public interface OnShareInfoListener {
        void onInfo(String info);
    }

    public static UMShareUtils getInstance() {
        if (instance == null) {
            instance = new UMShareUtils();
        }
        return instance;
    }

    public void shareUMWebToWx(Activity activity, String url, String title, String desc, String img, int iconRes, OnShareInfoListener listener) {
        share(activity, url, title, desc, img, iconRes, 0, listener);
    }

    public void shareUMWebToWxCircle(Activity activity, String url, String title, String desc, String img, int iconRes, OnShareInfoListener listener) {
        share(activity, url, title, desc, img, iconRes, 1, listener);
    }

    private void share(Activity activity, String url, String title, String desc, String img, int iconRes, int scene, OnShareInfoListener listener) {
        // Bound to the main looper, not to the caller's thread. WXHelper may answer from its
        // worker thread, so posting here brings every answer back to the UI thread before the
        // listener sees it.
        Handler main = new Handler(Looper.getMainLooper());
        WXHelper.shareInstance().sendWebMessage(activity, title, desc, img, iconRes, url, scene, info -> {
            if (listener != null) {
                main.post(() -> listener.onInfo(info));
            }
        });
    }
}
