package com.tencent.qcloud.tuikit.tuigroup.ui.bean;

/**
 * A group member's backend record: profile, and how they joined (type 1 invited, by nickname; 2 scanned the code).
 */
public class GroupMemberBean {
    private String head_img;
    private String user_nickname;
    private String user_code;
    private int type;
    private String nickname;

    public String getHead_img() {
        return head_img;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_code() {
        return user_code;
    }

    public int getType() {
        return type;
    }

    public String getNickname() {
        return nickname;
    }
}
