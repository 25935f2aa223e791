/*
 * Sends the live room's server requests and passes their results to the view. The constructor
 * takes an ILiveView that must also be an Activity. That Activity is used as the request context
 * and toast host, and enterRoom finishes it when the server returns no room data. Every method
 * except blackUser builds a ProRequest against an endpoint from LiveRequestApi.getUrl, adds form
 * parameters and posts asynchronously. Its callback then forwards parsed data to the matching
 * ILiveView method or shows the server message. blackUser instead calls the Tencent IM friendship
 * manager directly, and no method returns a result except through the view callbacks.
 */
package com.ixvera.villagegoods.live.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.share.bean.ShareConfigBean;
import com.ixvera.villagegoods.LiveRequestApi;
import com.ixvera.villagegoods.base.bean.TreatyBean;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.live.bean.EnterLiveBean;
import com.ixvera.villagegoods.live.bean.LiveGoodsListBean;
import com.ixvera.villagegoods.live.bean.LiveUserData;
import com.ixvera.villagegoods.live.bean.RoomStatisticsData;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no state between requests besides the view and Activity references set in the constructor.
 */
public class LivePresenter implements ILiveImpl {
    /**
     * The same object as mView, seen as an Activity, and used as request context and toast host.
     */
    private Activity mActivity;
    private ILiveView mView;

    public LivePresenter(ILiveView view) {
        // Throws ClassCastException if the view is not an Activity, so only Activity-based views
        // can be passed.
        this.mActivity = (Activity) view;
        this.mView = view;
    }

    /**
     * 进入直播间
     *
     * @param anchor_id 主播id
     */
    @Override
    public void enterRoom(String anchor_id) {
        // Requests the room info for the anchor. A missing payload is treated as fatal for the
        // screen.
        ProRequest.get(mActivity)
                .setUrl(LiveRequestApi.getUrl("/api/m3092/6444d60e59873"))
                .addParam("anchor_id", anchor_id)
                .build()
                .postAsync(true, new ICallback<MyBaseResponse<EnterLiveBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<EnterLiveBean> data) {
                        if (data != null) {
                            if (data.data != null) {
                                mView.getEnterRoomResponse(data.data);
                            } else {
                                // With no room data, shows the server's msg and finishes the
                                // Activity, so the user leaves a room that could not be entered. A
                                // null response object does nothing here.
                                ToastUtils.showCustom(mActivity, data.msg);
                                mActivity.finish();
                            }
                        }
                    }

                    // Failures are ignored, so the view gets no callback and the screen stays
                    // open.
                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * 更改直播状态
     *
     * @param anchor_id
     */
    @Override
    public void changeLiveStatus(String anchor_id) {
        // Sends live_status fixed at "1" for the anchor, and both callbacks discard the result.
        ProRequest.get(mActivity)
                .setUrl(LiveRequestApi.getUrl("/api/m3092/644230b9cd2b6"))
                .addParam("anchor_id", anchor_id)
                .addParam("live_status", "1")
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {

                    }

                    @Override
                    public void onFail(int i, String msg) {
                    }
                });
    }

    /**
     * 关闭直播间
     *
     * @param anchor_id            主播id
     * @param trtc_room_id         直播流id
     * @param is_initiative_close  是否主动关闭
     */
    @Override
    public void closeLiveRoom(String anchor_id, String trtc_room_id, int is_initiative_close) {
        // Sends the close request with trtc_room_id under the "stream" key.
        ProRequest.get(mActivity)
                .setUrl(LiveRequestApi.getUrl("/api/m3092/644228de24284"))
                .addParam("anchor_id", anchor_id)
                .addParam("is_initiative_close", is_initiative_close)
                .addParam("stream", trtc_room_id)
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The toast is skipped for a null response, but the view is still notified
                        // with that null below.
                        if (baseResponse != null){
                            ToastUtils.showCustom(mActivity,baseResponse.msg);
                        }
                        mView.getCloseRoomResponse(baseResponse);
                    }

                    @Override
                    public void onFail(int i, String msg) {
                        // On failure the view gets null, the same as a null success body, so
                        // getCloseRoomResponse is reached on every outcome and must accept null.
                        mView.getCloseRoomResponse(null);
                    }
                });
    }

    /**
     * 获取直播间的状态以及数据
     *
     * @param anchor_id
     * @param trtc_room_id
     */
    @Override
    public void getLiveRoomStatistics(String anchor_id, String trtc_room_id) {
        // Fetches room statistics, but the RoomStatisticsData payload is not passed to the view.
        // The only visible effect is the server's msg as a toast when the payload is empty.
        ProRequest.get(mActivity)
                .setUrl(LiveRequestApi.getUrl("/api/m3092/6446558177930"))
                .addParam("anchor_id", anchor_id)
                .addParam("stream", trtc_room_id)
                .build()
                .postAsync(new ICallback<MyBaseResponse<RoomStatisticsData>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<RoomStatisticsData> data) {
                        if (data != null){
                            if (data.data == null){
                                ToastUtils.showCustom(mActivity,data.msg);
                            }
                        }
                    }

                    @Override
                    public void onFail(int i, String msg) {
                    }
                });
    }

    /**
     * 设置红心
     *
     * @param trtc_room_id
     */
    @Override
    public void lightHeartRequest(String trtc_room_id) {
        // Sends a fixed number of 3 for the stream with each call, and the results are ignored.
        ProRequest.get(mActivity)
                .setUrl(LiveRequestApi.getUrl("/api/m3092/5f8d36503447e"))
                .addParam("stream", trtc_room_id)
                .addParam("number", 3)
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {

                    }

                    @Override
                    public void onFail(int i, String msg) {
                    }
                });
    }

    /**
     * 直播间内用户管理
     *
     * @param type
     * @param anchor_id
     * @param user_id
     * @param nickname
     * @param second
     */
    @Override
    public void controllerUser(int type, String anchor_id, String user_id, String nickname, String second) {
        // type, user_id and second are sent to the server. nickname is not sent; it is only
        // carried through to the view callback.
        ProRequest.get(mActivity)
                .setUrl(LiveRequestApi.getUrl("/api/m3092/6445e17c44956"))
                .addParam("user_id", user_id)
                .addParam("second", second)
                .addParam("anchor_id", anchor_id)
                .addParam("type", type)
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // Passes the original arguments back so the view knows which user and
                        // action the response belongs to, since overlapping calls for different
                        // users could not otherwise be told apart.
                        mView.getControllerUserResponse(type, user_id, nickname, second, baseResponse);
                    }

                    @Override
                    public void onFail(int i, String msg) {
                        // A null response signals failure to the view, with the same identifying
                        // arguments.
                        mView.getControllerUserResponse(type, user_id, nickname, second, null);
                    }
                });
    }

    /**
     * 拉取直播间用户头像列表
     *
     * @param anchor_id
     * @param page_no
     */
    @Override
    public void getLiveUserList(String anchor_id, int page_no) {
        // Sends anchor_id under the "stream" key together with the page number.
        ProRequest.get(mActivity)
                .setUrl(LiveRequestApi.getUrl("/api/m3092/6445f5a833965"))
                .addParam("stream", anchor_id)
                .addParam("page", page_no)
                .build()
                .postAsync(new ICallback<MyBaseResponse<LiveUserData>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<LiveUserData> data) {
                        // Only a non-null payload forwards nums and lists. lists itself is passed
                        // as received and is not checked for null.
                        if (data != null && data.data != null) {
                            mView.getRoomUserListResponse(data.data.nums, data.data.lists);
                        } else {
                            // An empty payload and a network failure both report 0 users and an
                            // empty list, so the view can render a blank list.
                            mView.getRoomUserListResponse(0, new ArrayList<>());
                        }
                    }

                    @Override
                    public void onFail(int i, String msg) {
                        mView.getRoomUserListResponse(0, new ArrayList<>());
                    }
                });
    }

    /**
     * 关注主播
     *
     * @param anchor_id
     */
    @Override
    public void followAnchor(String anchor_id) {
        // The anchor id is sent as user_id. A null response or a failure produces no view
        // callback.
        ProRequest.get(mActivity)
                .setUrl(LiveRequestApi.getUrl("/api/m3092/5d7e38b5e7e31"))
                .addParam("user_id", anchor_id)
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        if (data != null) {
                            mView.getFollowResponse(data);
                        }
                    }

                    @Override
                    public void onFail(int i, String msg) {
                    }
                });
    }

    /**
     * 找腾讯云拉黑该用户
     *
     * @param userAccId
     */
    @Override
    public void blackUser(String userAccId) {
        // An empty or null id returns at once, with no toast or callback.
        if (TextUtils.isEmpty(userAccId)) {
            return;
        }
        List<String> list = new ArrayList<>();
        // IM账号统一带 "cp" 前缀
        if (userAccId.startsWith("cp")) {
            list.add(userAccId);
        } else {
            list.add("cp" + userAccId);
        }
        // Blacklists through the IM SDK rather than the app server. The SDK's result list is not
        // inspected, so success only means the SDK call completed.
        V2TIMManager.getFriendshipManager().addToBlackList(list, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onError(int code, String desc) {
                // Failure shows a toast only, and the view is not notified.
                ToastUtils.showCustom(mActivity, "拉黑失败");
            }

            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> result) {
                ToastUtils.showCustom(mActivity, "拉黑成功");
                // Builds a BaseResponse locally with code 1 and the same message, so the view can
                // handle it like a server reply.
                BaseResponse response = new BaseResponse();
                response.msg = "拉黑成功";
                response.code = 1;
                mView.getBlackUserResponse(response);
            }
        });
    }

    /**
     * 获取主播营养规则
     */
    @Override
    public void getBoughtRule() {
        // Requests the rules with category_id fixed at 5, and only a non-null payload reaches the
        // view.
        ProRequest.get(mActivity)
                .setUrl(LiveRequestApi.getUrl("/api/m3092/5d63befcb25d9"))
                .addParam("category_id", 5)
                .build()
                .postAsync(new ICallback<MyBaseResponse<TreatyBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<TreatyBean> data) {
                        if (data != null) {
                            if (data.data != null) {
                                mView.getBoughtRuleResponse(data.data);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * 检测用户是否被禁言
     *
     * @param anchor_id
     * @param trtc_room_id
     * @param report_string
     */
    @Override
    public void checkUserForbid(String anchor_id, String trtc_room_id, String report_string) {
        // report_string is not sent. The callback holds it and hands it back with the Integer
        // result.
        ProRequest.get(mActivity)
                .setUrl(LiveRequestApi.getUrl("/api/m3092/644600692572d"))
                .addParam("stream", trtc_room_id)
                .addParam("anchor_id", anchor_id)
                .build()
                .postAsync(new ICallback<MyBaseResponse<Integer>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<Integer> data) {
                        if (data != null) {
                            if (data.data != null) {
                                // The Integer is unboxed into the int parameter. The null check
                                // above keeps a null payload from causing a NullPointerException
                                // during unboxing.
                                mView.getCheckForbidResponse(report_string, data.data);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * 获取直播推荐商品
     *
     * @param anchor_id
     * @param trtc_room_id 预留
     */
    @Override
    public void getSellingGoodsInfo(String anchor_id, String trtc_room_id) {
        // trtc_room_id is accepted but not sent, so only anchor_id selects the goods list.
        ProRequest.get(mActivity)
                .setUrl(LiveRequestApi.getUrl("/api/m3092/6446776000960"))
                .addParam("anchor_id", anchor_id)
                .build()
                .postAsync(true, new ICallback<MyBaseResponse<LiveGoodsListBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<LiveGoodsListBean> data) {
                        if (data != null && data.data != null) {
                            mView.getSellingGoodsInfoResponse(data.data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * 添加直播商品
     *
     * @param goodsId
     * @param userId
     */
    @Override
    public void addGoodsToLiveRoom(String goodsId, String userId) {
        // goodsId is sent as goods_ids, and userId is sent under the "stream" key.
        ProRequest.get(mActivity)
                .setUrl(LiveRequestApi.getUrl("/api/m3092/6445e3b91b556"))
                .addParam("goods_ids", goodsId)
                .addParam("stream", userId)
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data1) {
                        if (data1 == null) {
                            return;
                        }
                        // The server message is toasted on both outcomes, but the view is told
                        // only when isSucc() holds.
                        ToastUtils.showCustom(mActivity, data1.msg);
                        if (data1.isSucc()) {
                            mView.getAddGoodsResponse(data1);
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * 直播间的分享路由
     *
     * @param type 分享类型
     * @param yaoqing_id 达人 | 商品| 活动 | 帖子id
     */
    @Override
    public void getLiveShareConfig(String type, String yaoqing_id) {
        // yaoqing_id is sent under the "goods_id" key whatever the type is.
        ProRequest.get(mActivity)
                .setUrl(LiveRequestApi.getUrl("/api/m3092/64546af13f12e"))
                .addParam("type", type)
                .addParam("goods_id", yaoqing_id)
                .build()
                .postAsync(true, new ICallback<MyBaseResponse<ShareConfigBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<ShareConfigBean> baseResponse) {
                        // Requires isSucc() but does not null-check data, so the view may receive
                        // null when a successful reply has no payload.
                        if (baseResponse != null && baseResponse.isSucc()) {
                            mView.getLiveShareConfigResponse(baseResponse.data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }
}
