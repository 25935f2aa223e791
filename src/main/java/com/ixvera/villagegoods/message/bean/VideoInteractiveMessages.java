/*
 * Carries one interaction record from the server: who acted (user id, nickname, avatar), what they
 * wrote, the video's cover and the time. Fields follow the server's JSON names and only getters
 * exist, so values come solely from parsing.
 */
package com.ixvera.villagegoods.message.bean;

/**
 * Someone's comment, like or collect on one of my videos (order_sn is the video's id).
 */
public class VideoInteractiveMessages {
    private String order_sn;
    private String user_id;
    private String user_nickname;
    private String head_img;
    private String content;
    private String thumb;
    private String create_time;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getContent() {
        return content;
    }

    public String getThumb() {
        return thumb;
    }

    public String getCreate_time() {
        return create_time;
    }
}
