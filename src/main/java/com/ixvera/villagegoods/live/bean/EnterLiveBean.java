package com.ixvera.villagegoods.live.bean;

import com.ixvera.lib.tiktok.bean.LivingPullBean;

/** A room a viewer enters: the anchor, counts, goods on show, pull address and socket. */
public class EnterLiveBean {
    public String stream;
    public String nickname;
    public String avatar;
    public String thumb;
    public String title;
    public int nums;
    public int heart_number;
    public int follow_num;
    public int is_follow;
    public LiveGoodsListBean goods_info;
    public LivingPullBean pull;
    public String socket_url;
    /** Sent back on "conn" to join the room's socket. */
    public Object socket_handle;
}
