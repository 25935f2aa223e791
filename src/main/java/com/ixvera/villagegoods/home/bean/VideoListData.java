/*
 * Serializable wrapper whose data field holds a list of VideoItemBean rows.
 */
package com.ixvera.villagegoods.home.bean;

import com.ixvera.lib.tiktok.bean.VideoItemBean;

import java.io.Serializable;
import java.util.List;

public class VideoListData implements Serializable {

    public List<VideoItemBean> data;
}
