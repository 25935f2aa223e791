package com.ixvera.villagegoods.live.bean;

/** A user in a room's lists (viewers, muted users). */
public class LiveUserBean {
    public String id;
    public String avatar;
    public String user_nickname;
}
