package com.ixvera.villagegoods;

import com.ixvera.villagegoods.base.app.BaseRequestApi;

/**
 * @Description 地址
 */
public class AddressRequestApi  extends BaseRequestApi {

    /**
     * 城市三级联动数据
     */
    public static final String URL_CITY_DATA = "/api/v2/5e7d9c77cc5ff";
    /**
     * 地址标签
     */
    public static final String URL_ADDRESS_TAG = "/api/m3092/5ff6859e3c4fd";
    /**
     * 添加地址标签
     */
    public static final String URL_ADDRESS_ADD_TAG = "/api/m3092/60f63b81ea51d";
    /**
     * 地址列表
     */
    public static final String URL_ADDRESS_LIST = "/api/m3092/62bd83c3e496b";
    /**
     * 添加地址
     */
    public static final String URL_ADD_ADDRESS = "/api/m3092/5cadb304426d8";
    /**
     * 地址详情
     */
    public static final String URL_ADDRESS_DETAIL = "/api/m3092/5cadc769e4f16";
    /**
     * 编辑地址
     */
    public static final String URL_EDIT_ADDRESS = "/api/m3092/5cadcf462e1ad";
    /**
     * 设置默认地址
     */
    public static final String URL_ADDRESS_DEFAULT = "/api/m3092/5ff5902086b3a";
    /**
     * 删除地址
     */
    public static final String URL_DELETE_ADDRESS = "/api/m3092/5cadd0d3a0c93";
    /**
     * 地址智能解析
     */
    public static final String URL_ADDRESS_ANALYSIS = "/api/m3092/63983e8940b28";




}
