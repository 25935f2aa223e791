package com.ixvera.lib.tiktok.bean;

import java.io.Serializable;

/** The pull addresses of a live video (VideoItemBean.pull). */
public class LivingPullBean implements Serializable {
    public String rtmp;
}
