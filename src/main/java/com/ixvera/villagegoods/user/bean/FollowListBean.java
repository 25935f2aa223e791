package com.ixvera.villagegoods.user.bean;

/**
 * One row of the follows or fans list. In the follows list user_id is the followed user; in the
 * fans list fans_id is the fan. is_follow 1 means the two follow each other.
 */
public class FollowListBean {
    private String fans_id;
    private String user_id;
    private String user_nickname;
    private String head_img;
    private String user_code;
    private int is_follow;

    public String getFans_id() {
        return fans_id;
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

    public String getUser_code() {
        return user_code;
    }

    public int getIs_follow() {
        return is_follow;
    }
}
