package com.ixvera.lib.tiktok.bean;

import java.io.Serializable;

/** The recipe attached to a video (VideoItemBean.menu_info). */
public class VideoCookBean implements Serializable {
    public String aid;
    public String title;
}
