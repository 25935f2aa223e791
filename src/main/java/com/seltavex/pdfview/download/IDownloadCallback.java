package com.seltavex.pdfview.download;

/**
 * What a download started through {@link DownloadService} reports, relayed by {@link DownloadResultBroadcast}.
 */
public interface IDownloadCallback {

    /** The download ended; path is the file written, or null when it failed. */
    void downloadComplete(String path);

    /** The file was written whole to path. */
    void downloadSuccess(String path);

    void downloadFail();
}
