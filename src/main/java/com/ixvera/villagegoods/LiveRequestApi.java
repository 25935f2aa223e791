/*
 * Collects relative endpoint paths for live rooms as public string constants, covering room
 * status, user control, goods, gifts, likes and sharing. Some values equal paths declared in other
 * request classes: URL_FOLLOW_USER equals HomeRequestApi.URL_FOLLOW_MASTER, URL_VIDEO_BLACK_USER
 * and URL_INDEX_USER_INFO equal their HomeRequestApi namesakes, and URL_LIVE_SHARE_CONFIG equals
 * CookbookRequestApi.URL_SHARE_CONFIG. Changing one of these shared paths means updating the
 * matching constants together.
 */
package com.ixvera.villagegoods;

import com.ixvera.villagegoods.base.app.BaseRequestApi;

/**
 * @Description 直播
 */
public class LiveRequestApi extends BaseRequestApi {

    /**
     * 切换直播状态
     */
    public static final String URL_CHANGE_LIVING_STATUS = "/api/m3092/644230b9cd2b6";
    /**
     * 直播主播端关闭直播间
     */
    public static final String URL_CLOSE_ROOM = "/api/m3092/644228de24284";
    /**
     * 直播间用户开通直播
     */
    public static final String URL_OPEN_LIVING = "/api/m3092/6442004ee701f";
    /**
     * 控制用户直播权限
     */
    public static final String URL_LIVE_CONTROLLER_USER = "/api/m3092/6445e17c44956";
    /**
     * 用户关注
     */
    public static final String URL_FOLLOW_USER = "/api/m3092/5d7e38b5e7e31";
    /**
     * 直播间拉黑列表
     */
    public static final String URL_LIVE_BAN_LIST = "/api/m3092/644642cf79774";
    /**
     * 用户可控管理权限列表
     */
    public static final String URL_LIVE_USER = "/api/m3092/6445f5a833965";
    /**
     * 结束直播间统计
     */
    public static final String URL_END_ROOM_STATISTICS = "/api/m3092/6446558177930";
    /**
     * Its path differs from every other goods constant in this class, so it addresses an endpoint
     * of its own.
     */
    public static final String URL_LIVE_SELLING_GOODS = "/api/m3092/6446776000960";
    /**
     * 用户下播删除直播间商品
     */
    public static final String URL_DELETE_ROOM_GOODS = "/api/m3092/64467b663b5a6";
    /**
     * 更新直播间商品
     */
    public static final String URL_ADD_GOODS_LIVE = "/api/m3092/6445e3b91b556";
    /**
     * Has a different path from URL_ROOM_GOODS_LIST below, so the two goods lists come from
     * separate endpoints.
     */
    public static final String URL_ROOM_USER_GOODS_LIST = "/api/m3092/6445edd292270";
    /**
     * 直播间商品列表
     */
    public static final String URL_ROOM_GOODS_LIST = "/api/m3092/64466585e3d9f";
    /**
     * 获取直播间禁言信息
     */
    public static final String URL_LIVE_CHECK_FORBID = "/api/m3092/644600692572d";
    /**
     * 进入房间
     */
    public static final String URL_ENTER_ROOM = "/api/m3092/6444d60e59873";
    /**
     * 是否确认直播协议
     */
    public static final String URL_LIVE_TELECAST_PACT = "/api/m3092/5d63befcb25d9";
    /**
     * 商品详情
     */
    public static final String URL_GET_GOODS_DETAIL = "/api/m3092/62bd1a68bdece";
    /**
     * 查询视频拉黑用户列表
     */
    public static final String URL_VIDEO_BLACK_USER = "/api/m3092/643e3c209d344";
    /**
     * 用户信息
     */
    public static final String URL_INDEX_USER_INFO = "/api/m3092/5c78c4772da97";
    /**
     * 获取赠送礼物列表（新）
     */
    public static final String URL_LIVE_GET_GIFT_LIST = "/api/m3092/637f3e0a8a067";
    /**
     * 获取赠送礼物列表
     */
    public static final String URL_LIVE_GIFT_LIST = "/api/m3092/5cac6086e2dad";
    /**
     * 送礼
     */
    public static final String URL_LIVE_SEND_GIFT = "/api/m3092/5cac5f2d938b3";
    /**
     * 禁言
     */
    public static final String URL_LIVE_BAN_USER = "/api/m3092/5cac626d79027";
    /**
     * 点赞
     */
    public static final String URL_LIVE_LIGHT_HEART = "/api/m3092/5f8d36503447e";
    /**
     * 加入购物车
     */
    public static final String URL_LIVE_ADD_CART = "/api/m3092/62bea04696a0d";
    /**
     * 获取分享配置
     */
    public static final String URL_LIVE_SHARE_CONFIG = "/api/m3092/64546af13f12e";
}
