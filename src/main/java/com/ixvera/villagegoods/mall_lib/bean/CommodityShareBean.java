package com.ixvera.villagegoods.mall_lib.bean;


/** Bean the app reads from the server's JSON (fields as the server names them). */
public class CommodityShareBean {
    private String thumbs;
    private String title;
    private String content;
    private String url;

    public String getThumbs() {
        return thumbs;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

}
