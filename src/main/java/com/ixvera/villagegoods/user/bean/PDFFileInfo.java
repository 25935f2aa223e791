package com.ixvera.villagegoods.user.bean;

/**
 * A PDF file found on the device: its path, name, size in bytes and the time it was last changed.
 */
public class PDFFileInfo {
    private String filePath;
    private String fileName;
    private long fileSize;
    private String time;

    public PDFFileInfo(String filePath, String fileName, long fileSize, String time) {
        this.filePath = filePath;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.time = time;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getTime() {
        return time;
    }
}
