// Stand-in for picvideobanner's ResourceBean (com.saqino.picvideobanner): one banner page, a picture (type 1) or a video (type 2) with its cover.
package com.saqino.picvideobanner.bean;

public class ResourceBean {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    private int type;
    private String url;
    private String cover;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
