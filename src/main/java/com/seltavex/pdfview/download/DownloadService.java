package com.seltavex.pdfview.download;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the url given under "DOWNLOAD_URL_KEY" into the app's files ("download" folder, under the
 * url's file name) on a thread of its own, then broadcasts {@link #ACTION} with the file's path under
 * {@link #PATH_KEY} (absent when the download failed).
 */
public class DownloadService extends Service {

    public static final String ACTION = "DOWN_LOAD_ACTION";
    public static final String URL_KEY = "DOWNLOAD_URL_KEY";
    public static final String PATH_KEY = "DOWNLOAD_PATH";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent == null ? null : intent.getStringExtra(URL_KEY);
        new Thread(() -> {
            Intent result = new Intent(ACTION).setPackage(getPackageName());
            try {
                result.putExtra(PATH_KEY, download(url).getAbsolutePath());
            } catch (IOException | RuntimeException e) {
                // No path: the receiver reports a failed download.
            }
            sendBroadcast(result);
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    private File download(String url) throws IOException {
        String name = Uri.parse(url).getLastPathSegment();
        File file = new File(new File(getFilesDir(), "download"), name == null ? "download" : name);
        file.getParentFile().mkdirs();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            connection.disconnect();
        }
        return file;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
