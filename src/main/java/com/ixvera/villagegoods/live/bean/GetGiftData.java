package com.ixvera.villagegoods.live.bean;

import java.util.List;

/** The gifts an anchor received in a room. */
public class GetGiftData {
    public List<CTMessageBean> data;
}
