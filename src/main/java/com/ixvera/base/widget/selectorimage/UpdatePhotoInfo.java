package com.ixvera.base.widget.selectorimage;

/** A picked photo to upload: its local path and its size in KB. */
public class UpdatePhotoInfo {
    public String localPath;
    public int photoSize;
}
