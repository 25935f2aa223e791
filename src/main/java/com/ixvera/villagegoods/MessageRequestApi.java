/*
 * Holds the endpoint paths for system messages, notices, friend details, private messages, message
 * deletion and message types.
 */
package com.ixvera.villagegoods;

import com.ixvera.villagegoods.base.app.BaseRequestApi;

/**
 * Four names here share one path: URL_GET_SYSTEM_MSG_LIST, URL_GET_NOTICE_LIST, URL_NOTICE_LIST
 * and URL_GET_VIDEO_INTERACTIVE_MESSAGES_LIST. URL_GET_SHOP_LIST points to a different path than
 * the same-named MallRequestApi constant, so the class prefix decides which one is meant.
 */
public class MessageRequestApi extends BaseRequestApi {
    /***
     * 系统消息列表
     */
    public static final String URL_GET_SYSTEM_MSG_LIST= "/api/m3092/5cc56966e9287";

    /***
     * 删除系统消息
     */
    public static final String URL_GET_SYSTEM_MSG_DELETE= "/api/m3092/5cc56bffbfe7a";

    /***
     * 删除信息
     */
    public static final String URL_REMOVAL_MESSAGE = "/api/m3092/645a1dbae36b2";


    /***
     * 好友信息
     */
    public static final String URL_GET_FRIEND_INFO= "/api/m3092/6278adb74d76c";

    /***
     * 获取私信
     */
    public static final String URL_GET_SHOP_LIST= "/api/m3092/61dfc3e6201da";

    /***
     * 获取通知列表
     */
    public static final String URL_GET_NOTICE_LIST= "/api/m3092/5cc56966e9287";

    /**
     * 系统消息列表
     */
    public static final String URL_NOTICE_LIST = "/api/m3092/5cc56966e9287";

    /**
     *消息详情
     */
    public static final String URL_NOTICE_DETAIL = "/api/m3092/618a3c1d7e4e6";


    /**
     * 获取视频消息 客服
     */
    public static final String URL_GET_VIDEO_INTERACTIVE_MESSAGES_LIST= "/api/m3092/5cc56966e9287";
    /**
     * 消息类型
     */
    public static final String URL_GET_SYSTEM_MSG_TYPE = "/api/m3092/5d67ac9454d53";
}
