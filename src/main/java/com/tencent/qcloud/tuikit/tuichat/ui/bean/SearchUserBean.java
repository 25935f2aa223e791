/*
 * Holds one user row: id, nickname, avatar URL, user_code and an int find_type; it is
 * Serializable, so it can travel in an Intent or Bundle extra.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.bean;

import java.io.Serializable;

/**
 * A user found by the backend's user search (or picked from friends) for a new group.
 */
public class SearchUserBean implements Serializable {
    private String id;
    private String user_nickname;
    private String head_img;
    private String user_code;
    /**
     * user_code and find_type have no setters and keep null and 0 unless the fields are filled
     * without one.
     */
    private int find_type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getUser_code() {
        return user_code;
    }

    public int getFind_type() {
        return find_type;
    }
}
