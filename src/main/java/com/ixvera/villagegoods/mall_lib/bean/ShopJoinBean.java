package com.ixvera.villagegoods.mall_lib.bean;


/** Bean the app reads from the server's JSON (fields as the server names them). */
public class ShopJoinBean {
    private String content;

    public String getContent() {
        return content;
    }

}
