/*
 * All the work happens in the constructor: building the request and enqueuing it starts the
 * download at once.
 */
package com.ixvera.base.updater;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/** Downloads an app package through the system's DownloadManager, its progress in the status bar. */
public class DownloadUtils {
    public DownloadUtils(Activity activity, String url, String title) {
        // DownloadManager.Request accepts only http and https uris and throws
        // IllegalArgumentException for any other scheme.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setMimeType("application/vnd.android.package-archive");
        // The file is named title + ".apk" inside the app's own external Downloads folder; for
        // example, title "app" gives app.apk.
        request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, title + ".apk");
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }
}
