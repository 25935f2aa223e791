/*
 * Callbacks through which VideoDataPresenter returns a loaded video list or reports that loading
 * failed.
 */
package com.ixvera.villagegoods.home.presenter;

import com.ixvera.lib.tiktok.bean.VideoItemBean;

import java.util.List;

public interface IVideoDataView {

    public void getVideoDataListResponse(List<VideoItemBean> dataList);

    public void getVideoDataListError();
}
