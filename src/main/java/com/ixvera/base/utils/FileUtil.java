/*
 * A lazily made single instance with one size lookup that accepts either a content uri or a plain
 * file path.
 */
package com.ixvera.base.utils;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;

public class FileUtil {
    private static FileUtil instance;

    public static FileUtil getInstance() {
        if (instance == null) {
            instance = new FileUtil();
        }
        return instance;
    }

    /** The size in bytes of a file path or content:// uri; 0 when it can't be read. */
    public long getFileSizeL(Context context, String path) {
        if (path == null) {
            return 0;
        }
        if (path.startsWith("content://")) {
            // Try-with-resources closes the descriptor. A missing uri or denied access lands in
            // the catch and returns 0.
            try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(Uri.parse(path), "r")) {
                // getStatSize gives -1 when the size is unknown, so this can return -1.
                return fd == null ? 0 : fd.getStatSize();
            } catch (Exception e) {
                return 0;
            }
        }
        File file = new File(path);
        // Directories and missing files give 0.
        return file.isFile() ? file.length() : 0;
    }
}
