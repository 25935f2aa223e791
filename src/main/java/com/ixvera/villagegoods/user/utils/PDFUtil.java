package com.ixvera.villagegoods.user.utils;

import com.ixvera.villagegoods.user.bean.PDFFileInfo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * PDF files found on the device: what the list shows of them.
 */
public class PDFUtil {

    public static PDFFileInfo getFileInfoFromFile(File file) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(file.lastModified()));
        return new PDFFileInfo(file.getAbsolutePath(), file.getName(), file.length(), time);
    }

    /**
     * A size in bytes as the list shows it: "512B", "1.50KB", "3.20MB", "1.00GB".
     */
    public static String FormetFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        } else if (size < 1024 * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / (1024.0 * 1024));
        }
        return String.format(Locale.US, "%.2fGB", size / (1024.0 * 1024 * 1024));
    }
}
