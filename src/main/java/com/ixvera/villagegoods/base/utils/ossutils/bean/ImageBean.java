package com.ixvera.villagegoods.base.utils.ossutils.bean;

import java.io.Serializable;

/**
 * A file stored by the server's upload endpoint: its path and its thumbnail.
 */
public class ImageBean implements Serializable {
    private String path;
    private String thumb;

    public String getPath() {
        return path;
    }

    public String getThumb() {
        return thumb;
    }
}
