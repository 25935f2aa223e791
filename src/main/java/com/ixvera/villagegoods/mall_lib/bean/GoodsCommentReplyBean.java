package com.ixvera.villagegoods.mall_lib.bean;


/** Bean the app reads from the server's JSON (fields as the server names them). */
public class GoodsCommentReplyBean {
    private String head_img;
    private String user_nickname;
    private String create_time;
    private String content;
    private String user_id;

    public String getHead_img() {
        return head_img;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getContent() {
        return content;
    }

    public String getUser_id() {
        return user_id;
    }

}
