package com.ixvera.villagegoods;

import com.ixvera.villagegoods.base.app.BaseRequestApi;

/**
 * @Description 食谱/视频
 */
public class CookbookRequestApi extends BaseRequestApi {
    /**
     * 创建食谱电子秤链接
     */
    public static final String URL_SET_DIETARYPLAN = "/api/m3092/6436112db2be1";
    /**
     * 判断群聊是否存在
     */
    public static final String URL_CHATGROUP_EXISTS = "/api/m3092/6437c05d4d875";
    /**
     * 删除食谱方案
     */
    public static final String URL_DEL_DIETARYPLAN = "/api/m3092/6437ddcfc3fd1";
    /**
     * 食谱方案详情
     */
    public static final String URL_GET_DIETARYPLAN_DET = "/api/m3092/6437d1873c144";
    /**
     * 我的食谱方案
     */
    public static final String URL_GET_DIETARYPLAN = "/api/m3092/6437c986d6b16";
    /**
     * 食谱方案添加
     */
    public static final String URL_DIETARYPLAN_ADDCLOCK = "/api/m3092/6462ea7c0fde0";
    /**
     * 获取导航栏目
     */
    public static final String URL_GET_NAV = "/api/m3092/642e5b5088b66";
    /**
     * 获取食谱列表
     */
    public static final String URL_GET_COOKBOOK_LIST = "/api/m3092/642fa89b5a84f";
    /**
     * 添加或取消食谱收藏
     */
    public static final String URL_COLLECTION_COOKBOOK = "/api/m3092/642fde636c175";
    /**
     * 获取食谱详情
     */
    public static final String URL_GET_COOKBOOK_DET = "/api/m3092/642fcd7818215";
    /**
     * 获取分享配置
     */
    public static final String URL_SHARE_CONFIG = "/api/m3092/64546af13f12e";
    /**
     * 添加加入购物车
     */
    public static final String URL_ADD_CART = "/api/m3092/64634bc4ce0fa";
    /**
     * 获取轮播banner
     */
    public static final String URL_GET_BANNER = "/api/m3092/62e9e36436c75";
}
