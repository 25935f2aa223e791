package com.ixvera.villagegoods.mall_lib.bean;


/** Bean the app reads from the server's JSON (fields as the server names them). */
public class OrderMsgListBean {
    private String thumb;
    private String title;
    private String create_time;
    private String content;
    private String from;
    private String link;

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getContent() {
        return content;
    }

    public String getFrom() {
        return from;
    }

    public String getLink() {
        return link;
    }

}
