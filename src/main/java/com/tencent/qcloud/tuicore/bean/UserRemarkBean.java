package com.tencent.qcloud.tuicore.bean;

/**
 * The remark the user gave a friend, as the backend lists it and AccountManger caches it.
 */
public class UserRemarkBean {
    private String friend_id;
    private String remarks;

    public String getFriend_id() {
        return friend_id;
    }

    public void setFriend_id(String friend_id) {
        this.friend_id = friend_id;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
