package com.ixvera.villagegoods.live.presenter;

/**
 * Request side of the live room. Each call returns at once, and results come back through
 * ILiveView. In LivePresenter, trtc_room_id goes to the server as "stream" and is unused by
 * getSellingGoodsInfo. getLiveShareConfig sends yaoqing_id as "goods_id" for every type. Several
 * calls report nothing to the view when they fail.
 */
public interface ILiveImpl {

    /**
     * 进入直播间
     */
    void enterRoom(String anchor_id);

    /**
     * 更改直播状态
     *
     * @param anchor_id
     */
    void changeLiveStatus(String anchor_id);

    /**
     * 获取直播间数据统计
     *
     * @param anchor_id
     * @param trtc_room_id
     */
    void getLiveRoomStatistics(String anchor_id, String trtc_room_id);

    /**
     * 拉取直播间头像
     *
     * @param anchor_id
     * @param page_no
     */
    void getLiveUserList(String anchor_id, int page_no);

    /**
     * 关闭直播间
     *
     * @param anchor_id
     * @param trtc_room_id
     * @param is_initiative_close
     */
    void closeLiveRoom(String anchor_id, String trtc_room_id, int is_initiative_close);

    /**
     * 点亮心(点亮红心)
     *
     * @param trtc_room_id
     */
    void lightHeartRequest(String trtc_room_id);

    /**
     * 直播间内用户管理
     *
     * @param type
     * @param anchor_id
     * @param user_id
     * @param nickname
     * @param second
     */
    void controllerUser(int type, String anchor_id, String user_id, String nickname, String second);

    /**
     * 拉黑用户
     *
     * @param userAccId
     */
    void blackUser(String userAccId);

    /**
     * 关注主播
     *
     * @param anchor_id
     */
    void followAnchor(String anchor_id);

    /**
     * 获取主播营养规则
     */
    void getBoughtRule();

    /**
     * 监测用户是否被禁言
     *
     * @param anchor_id
     * @param trtc_room_id
     * @param report_string
     */
    void checkUserForbid(String anchor_id, String trtc_room_id, String report_string);

    /**
     * 获取直播间首次进入时的商品列表
     *
     * @param anchor_id
     * @param trtc_room_id
     */
    void getSellingGoodsInfo(String anchor_id, String trtc_room_id);

    /**
     * 添加商品
     *
     * @param goodsId
     * @param userId
     */
    void addGoodsToLiveRoom(String goodsId, String userId);


    /**
     * 直播间分享的路由
     *
     * @param type 分享类型
     * @param yaoqing_id 达人 | 商品| 活动 | 帖子id
     */
    void getLiveShareConfig(String type, String yaoqing_id);
}
