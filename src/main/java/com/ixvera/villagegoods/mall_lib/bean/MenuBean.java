package com.ixvera.villagegoods.mall_lib.bean;


/** Bean the app reads from the server's JSON (fields as the server names them). */
public class MenuBean {
    private String name;
    private String thumb;
    private String href;

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getHref() {
        return href;
    }

}
