/*
 * Passes each matching broadcast to the callback set by setResultCallback, first as complete and
 * then as success or failure.
 */
package com.seltavex.pdfview.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives {@link DownloadService#ACTION}, the result of a download, and hands it to the callback.
 */
public class DownloadResultBroadcast extends BroadcastReceiver {

    /**
     * Null until setResultCallback is called; broadcasts arriving before that are dropped.
     */
    private IDownloadCallback callback;

    public void setResultCallback(IDownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (callback == null || !DownloadService.ACTION.equals(intent.getAction())) {
            return;
        }
        String path = intent.getStringExtra(DownloadService.PATH_KEY);
        // Called for every matching broadcast, with null on failure, before exactly one of the two
        // calls below.
        callback.downloadComplete(path);
        if (path == null) {
            callback.downloadFail();
        } else {
            callback.downloadSuccess(path);
        }
    }
}
