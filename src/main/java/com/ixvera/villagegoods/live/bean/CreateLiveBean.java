package com.ixvera.villagegoods.live.bean;

import java.io.Serializable;

/** A room just created for the anchor: its stream, push address and socket. */
public class CreateLiveBean implements Serializable {
    public String stream;
    public int heart_number;
    public int view_num;
    public String nickname;
    public String avatar;
    public String thumb;
    public String title;
    public String push_url;
    public String socket_url;
    /** Sent back on "conn" to join the room's socket. */
    public Object socket_handle;
}
