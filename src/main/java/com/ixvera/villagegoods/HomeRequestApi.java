package com.ixvera.villagegoods;

import com.ixvera.villagegoods.base.app.BaseRequestApi;

/**
 * @Description 首页请求接口
 */
public class HomeRequestApi extends BaseRequestApi {
    /**
     * 视频点赞
     */
    public static final String URL_HOME_VIDEO_LIKE = "/api/m3092/643cdab84cfae";
    /**
     * 视频收藏
     */
    public static final String URL_HOME_VIDEO_COLLECT = "/api/m3092/643e4a8f73931";
    /**
     * 搜索视频列表
     */
    public static final String URL_VIDEO_SEARCH_LIST = "/api/m3092/643d0ba3245b9";
    /**
     * 用户举报列表
     */
    public static final String URL_REPORT_TYPE_USER = "/api/m3092/6440da57488a9";
    /**
     * 用户拉黑选项
     */
    public static final String URL_ADD_COMMENTARY_BLACK_USER = "/api/m3092/6440da92ddff8";
    /**
     * 拉黑用户
     */
    public static final String URL_VIDEO_BLACK_USER = "/api/m3092/643e3c209d344";
    /**
     * 短视频 举报
     */
    public static final String URL_MINE_REPORT_VIDEO = "/api/m3092/643e117974a01";
    /**
     * 短视频举报列表
     */
    public static final String URL_REPORT_TYPE = "/api/m3092/643e1f334034f";
    /**
     * 拉黑
     */
    public static final String URL_ADD_COMMENTARY_BLACK = "/api/m3092/635f9edd67b1a";
    /**
     * 视频增加播放量
     */
    public static final String URL_VIDEO_PLAY_ADD = "/api/m3092/643f65fec5f44";
    /**
     * 视频单独详情
     */
    public static final String URL_SINGLE_VIDEO_DETAIL = "/api/m3092/6448f7a3c22d6";
    /**
     * 视频分享配置
     */
    public static final String URL_VIDEO_SHARE_CONFIG = "/api/m3092/64546af13f12e";
    /**
     * 删除视频
     */
    public static final String URL_VIDEO_DELETE = "/api/m3092/6440e037a7642";
    /**
     * 短视频 评论
     */
    public static final String URL_VIDEO_COMMENT_DELETE = "/api/m3092/643d17a954a44";
    /**
     * 用户视频首页
     */
    public static final String URL_VIDEO_USER_INDEX = "/api/m3092/643f42a65fbd8";
    /**
     * 其他用户的视频
     */
    public static final String URL_MINE_VIDEO_LIST = "/api/m3092/643f42a65fbd8";
    /**
     * 食谱详情
     */
    public static final String URL_GET_COOKBOOK_DET = "/api/m3092/642fcd7818215";
    /**
     * 添加或取消收藏
     */
    public static final String URL_COLLECTION_COOKBOOK = "/api/m3092/642fde636c175";
    /**
     * 用户主页信息
     */
    public static final String URL_INDEX_USER_INFO = "/api/m3092/5c78c4772da97";
    /**
     * 视频列表
     */
    public static final String URL_VIDEO_LIST = "/api/m3092/642a46c2df2f8";
    /**
     * 关注大师
     */
    public static final String URL_FOLLOW_MASTER = "/api/m3092/5d7e38b5e7e31";
}
