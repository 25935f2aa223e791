package com.ixvera.villagegoods.live.bean;

import java.util.List;

/** A page of a room's viewers, and how many there are. */
public class LiveUserData {
    public int nums;
    public List<LiveUserBean> lists;
}
