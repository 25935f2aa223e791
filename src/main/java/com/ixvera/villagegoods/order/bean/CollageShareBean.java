package com.ixvera.villagegoods.order.bean;


/** Bean the app reads from the server's JSON (fields as the server names them). */
public class CollageShareBean {
    private String url;
    private String title;
    private String content;
    private String thumbs;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getThumbs() {
        return thumbs;
    }

}
