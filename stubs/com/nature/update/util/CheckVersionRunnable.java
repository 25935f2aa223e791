// Stand-in for com.nature.update's CheckVersionRunnable: compares the server's version with the app's and offers the update.
package com.nature.update.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Run off the main thread once the answer's fields are set. A server version above the app's
 * (version codes, or dotted version names) opens a dialog whose update button downloads
 * downLoadUrl with the DownloadManager; a forced update (handleQzgx) can't be put off. "Later"
 * tells the listener. With toast on, an app that is up to date says so.
 */
public class CheckVersionRunnable implements Runnable {
    public interface OnEventCallbackListener {
        void noRemindListener();
    }

    private final Context context;
    private boolean toast;
    private OnEventCallbackListener listener;
    private String downLoadUrl, updateMsg, notifyTitle, serverVersion, versionShow;
    private boolean handleQzgx;

    private CheckVersionRunnable(Context context) {
        this.context = context;
    }

    public static CheckVersionRunnable from(Context context) {
        return new CheckVersionRunnable(context);
    }

    public CheckVersionRunnable setToast(boolean toast) {
        this.toast = toast;
        return this;
    }

    /** The dialog is always this stand-in's own. */
    public CheckVersionRunnable isUseCustomDialog(boolean custom) {
        return this;
    }

    public CheckVersionRunnable setListener(OnEventCallbackListener listener) {
        this.listener = listener;
        return this;
    }

    public CheckVersionRunnable setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
        return this;
    }

    public CheckVersionRunnable setHandleQzgx(boolean handleQzgx) {
        this.handleQzgx = handleQzgx;
        return this;
    }

    public CheckVersionRunnable setUpdateMsg(String updateMsg) {
        this.updateMsg = updateMsg;
        return this;
    }

    public CheckVersionRunnable setNotifyTitle(String notifyTitle) {
        this.notifyTitle = notifyTitle;
        return this;
    }

    public CheckVersionRunnable setServerVersion(String serverVersion) {
        this.serverVersion = serverVersion;
        return this;
    }

    public CheckVersionRunnable setVersionShow(String versionShow) {
        this.versionShow = versionShow;
        return this;
    }

    @Override
    public void run() {
        boolean newer = isNewer();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (context instanceof Activity && ((Activity) context).isFinishing()) return;
            if (newer) showDialog();
            else if (toast) Toast.makeText(context, "已是最新版本", Toast.LENGTH_SHORT).show();
        });
    }

    boolean isNewer() {
        if (serverVersion == null) return false;
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        try {
            return Long.parseLong(serverVersion.trim()) > info.getLongVersionCode();
        } catch (NumberFormatException notACode) {
            return compareNames(serverVersion, info.versionName == null ? "0" : info.versionName) > 0;
        }
    }

    static int compareNames(String a, String b) {
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(notifyTitle + (versionShow != null ? " " + versionShow : ""))
                .setMessage(updateMsg)
                .setCancelable(!handleQzgx)
                .setPositiveButton("立即更新", (d, w) -> download());
        if (!handleQzgx) {
            builder.setNegativeButton("以后再说", (d, w) -> {
                if (listener != null) listener.noRemindListener();
            });
        }
        builder.show();
    }

    private void download() {
        if (downLoadUrl == null) return;
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downLoadUrl))
                .setTitle(notifyTitle)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        manager.enqueue(request);
    }
}
