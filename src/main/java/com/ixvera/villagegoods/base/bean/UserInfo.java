/*
 * Holds one user's profile, follow flags and counts in public fields, so any field can be read
 * directly; only id, token, nickname, birthday and mobile also have getters. It implements
 * Serializable, and every field is a String or int, so an instance can go through Java
 * serialization whole.
 */
package com.ixvera.villagegoods.base.bean;

import java.io.Serializable;

/**
 * The signed-in user, or another user's profile, as the server returns it.
 */
public class UserInfo implements Serializable {
    public String id;
    public String user_token;
    public String user_nickname;
    public String head_img;
    /**
     * 0 male, 1 female.
     */
    public int sex;
    public String birthday;
    public String phone;
    public String mobile;
    public String user_code;
    public int is_follow;
    public int is_he_follow;
    public int follow_num;
    public int fans_num;
    public int likes_num;

    public String getId() {
        return id;
    }

    public String getUser_token() {
        return user_token;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getMobile() {
        return mobile;
    }
}
