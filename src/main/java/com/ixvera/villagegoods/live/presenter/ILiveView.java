/*
 * Callback interface for live-room results. LivePresenter takes an implementation in its
 * constructor and calls these methods from its request handlers. Some methods receive null or an
 * empty result on failure, while others are called only on success.
 */
package com.ixvera.villagegoods.live.presenter;

import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.share.bean.ShareConfigBean;
import com.ixvera.villagegoods.base.bean.TreatyBean;
import com.ixvera.villagegoods.live.bean.EnterLiveBean;
import com.ixvera.villagegoods.live.bean.LiveGoodsListBean;
import com.ixvera.villagegoods.live.bean.LiveUserBean;

import java.util.List;

/**
 * 直播间视图回调
 */
public interface ILiveView {

    /**
     * 进入直播间
     *
     * @param liveBean 直播间信息
     */
    void getEnterRoomResponse(EnterLiveBean liveBean);

    /**
     * 关闭直播间
     *
     * @param response
     */
    void getCloseRoomResponse(BaseResponse response);

    /**
     * Gets back the type, user id, nickname and second that were passed to controllerUser, so the
     * view can match the reply to its target user. The response is null when the request fails.
     */
    void getControllerUserResponse(int roomManagerType, String userId, String nickName, String second, BaseResponse response);

    void getBlackUserResponse(BaseResponse response);

    void getFollowResponse(BaseResponse response);

    void getBoughtRuleResponse(TreatyBean resData);

    void getCheckForbidResponse(String reportString, int data);

    void getAddGoodsResponse(BaseResponse response);

    void getUserRoomGoodsListResponse(BaseResponse resData);

    void getRoomUserListResponse(int nums, List<LiveUserBean> lists);

    void getSellingGoodsInfoResponse(LiveGoodsListBean data);

    void getLiveShareConfigResponse(ShareConfigBean data);
}
