package com.ixvera.villagegoods.mall_lib.bean;


/** Bean the app reads from the server's JSON (fields as the server names them). */
public class CommodityDetBannerBean {
    private boolean video;
    private String path;
    private String videoUrl;

    public boolean isVideo() {
        return video;
    }

    public String getPath() {
        return path;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

}
