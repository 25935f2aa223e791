package com.ixvera.villagegoods.live.bean;

import java.util.List;

/** A page of a room's muted users, and how many there are. */
public class LiveBanData {
    public int count;
    public List<LiveUserBean> list;
}
