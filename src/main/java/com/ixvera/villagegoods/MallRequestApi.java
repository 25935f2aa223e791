/*
 * Collects the mall-side server endpoints as public static final String constants. Each is a
 * relative path under /api/m3092/ with no scheme or host. They cover follow and collection
 * settings, configuration texts, shops, goods, categories, the cart, coupons, addresses, orders,
 * group-buy and flash-sale lists, reviews, messages and merchant status. The class has no fields
 * that change and no methods of its own, so code elsewhere only reads a constant by name.
 */
package com.ixvera.villagegoods;

import com.ixvera.villagegoods.base.app.BaseRequestApi;

/**
 * Several names share one path, so they reach the same endpoint, and editing just one of a pair
 * splits them: URL_SET_FOLLOW and URL_SET_COLLECTION, URL_GET_SHOP_LIST and URL_SELECT_SHOP_LIST,
 * and URL_GET_COMMODITY_LIST and URL_ADD_GOODS_LIST. URL_GET_SYSTEM_MSG_LIST also matches the
 * same-named constant in MessageRequestApi. Each field is a constant set from a string literal, so
 * Java copies its value into the classes that use it. A changed path therefore takes effect only
 * after those classes are recompiled.
 */
public class MallRequestApi extends BaseRequestApi {
    /***
     * 设置是否关注（喜欢）
     */
    public static final String URL_SET_FOLLOW = "/api/m3092/62ecea6ad793d";

    /***
     * 获取用户信息配置
     */
    public static final String URL_GET_CONFIG = "/api/m3092/5f802beb5cb06";

    /***
     * 获取文本配置
     */
    public static final String URL_TXT_CONFIG = "/api/m3092/6487c2ab700ba";

    /***
     * 获取分享配置
     */
    public static final String URL_SHARE_CONFIG = "/api/m3092/64546af13f12e";



    /***
     *  轮播+菜谱
     */
    public static final String URL_GET_NAV = "/api/m3092/62bd00194c5ea";



    /***
     *  设置收藏
     */
    public static final String URL_SET_COLLECTION = "/api/m3092/62ecea6ad793d";


    /***
     *  店铺推荐
     */
    public static final String URL_GET_SHOP_LIST = "/api/m3092/62b98f7928950";


    /***
     * 获取该用户店铺列表
     */
    public static final String URL_GET_COLLECT_SHOP_LIST = "/api/m3092/62fef362de260";

    /***
     * 按钮
     */
    public static final String URL_GET_CATEGORY_RECOMMEND = "/api/m3092/5fd06f9816f30";


    /***
     *  搜索精选店铺
     */
    public static final String URL_SELECT_SHOP_LIST = "/api/m3092/62b98f7928950";


    /***
     *  获取热门店铺
     */
    public static final String URL_GET_SHOP_HOT = "/api/m3092/6007e29bd4968";

    /***
     * 获取店店铺城市轮播
     */
    public static final String URL_GET_SHOP_BANNER = "/api/m3092/62e9e36436c75";

    /***
     * 获取商品列表
     */
    public static final String URL_GET_SHOP_COMMODITY_LIST = "/api/m3092/62bd69c84d45e";


    /***
     * 获取商品列表
     */
    public static final String URL_GET_COMMODITY_LIST = "/api/m3092/5db113922d297";


    /***
     * 更新商品列表
     */
    public static final String URL_ADD_GOODS_LIST = "/api/m3092/5db113922d297";

    /***
     * 获取商品详情
     */
    public static final String URL_GET_COMMODITY_DET = "/api/m3092/62bd1a68bdece";

    /***
     * 获取店铺详情
     */
    public static final String URL_GET_SHOP_DET = "/api/m3092/62bd4c9ecfec8";


    /***
     * 获取订单信息
     */
    public static final String URL_ORDERNUM = "/api/m3092/6300bc61cc032";

    /***
     * 获取一键发单
     */
    public static final String URL_GET_ONE_ORDER_INFO = "/api/m3092/62c6a51abaf56";


    /***
     * 获取秒杀列表
     */
    public static final String URL_GET_SECKILL_LIST = "/api/m3092/6363127471201";

    /***
     *制作秒杀列表
     */
    public static final String URL_MAKE_SECKILL_LIST = "/api/m3092/643506539ad7c";

    /***
     * 获取拼团商品信息
     */
    public static final String URL_GET_CREATE_COLLAGE_ORDER_INFO = "/api/m3092/636338c01daaa";

    /***
     * 获取分类
     */
    public static final String URL_GET_CATEGORY_LIST = "/api/m3092/62bd172eb1662";


    /***
     * 菜谱分类
     */
    public static final String URL_GET_COOOKBOOK_CATEGORY_LIST = "/api/m3092/643383d5b67da";


    /***
     * 获取拼团商品列表
     */
    public static final String URL_GET_COLLAGE_COMMODITY_LIST = "/api/m3092/63623e7fd8d0c";

    /***
     * 订单使用的优惠券
     */
    public static final String URL_GET_COUPON = "/api/m3092/62cf8c67e41e6";

    /***
     * 获取购物车商品列表
     */
    public static final String URL_GET_LIST_CART = "/api/m3092/62bebd70c4bad";

    /***
     * 添加购物车
     */
    public static final String URL_ADD_CART = "/api/m3092/62bea04696a0d";

    /***
     * 选中购物车商品
     */
    public static final String URL_CHOOSE_CART = "/api/m3092/63896117de9db";

    /***
     * 待评价类型
     */
    public static final String URL_EVALUATE_TYPE = "/api/m3092/613c759a387ab";
    /***
     * 用户评价
     */
    public static final String URL_USER_EVALUATE = "/api/m3092/5def10d71d038";

    /***
     * 删除购物车
     */
    public static final String URL_DEL_CART = "/api/m3092/62beb3fca0209";
    /***
     * 修改数据
     */
    public static final String URL_EDIT_CART = "/api/m3092/62beb75929eb8";
    /***
     * 添加购物车
     */
    public static final String URL_set_goods_CART = "/api/m3092/62c68e1964f54";
    /***
     * 收货地址列表
     */
    public static final String URL_ADDRESS_LIST = "/api/m3092/5cadcdd909c17";
    /***
     * 收藏列表
     */
    public static final String URL_COLLECTION_LIST = "/api/m3092/5d89f2123b6be";
    /***
     * 取消收藏
     */
    public static final String URL_CANCEL_COLLECTION = "/api/m3092/5d8a1c18cf048";
    /***
     *用户可领取的优惠券
     */
    public static final String URL_USER_FIND_COUPON = "/api/m3092/62d7cb0ed4124";

    /***
     *领取优惠券
     */
    public static final String URL_RECEIVE_COUPON = "/api/m3092/62cf953d97fab";

    /***
     *优惠券列表
     */
    public static final String URL_COUPON_LIST = "/api/m3092/62cfc7568bdc3";


    /***
     *品牌列表
     */
    public static final String URL_BRAND_LIST = "/api/m3092/62bd097d7e07b";


    /**
     * 我的足迹
     */
    public static final String URL_FOOT_PRINT = "/api/m3092/5ff4289075e49";
    /**
     * 下单
     */
    public static final String URL_CREATE_ORDER = "/api/m3092/62c8038d96dab";

    /**
     * 下单，获取购物车结算信息
     */
    public static final String URL_GET_CART_ORDER_INFO = "/api/m3092/62c7980999c75";


    /**
     * 系统消息
     */
    public static final String URL_GET_SYSTEM_MSG_LIST = "/api/m3092/5cc56966e9287";

    /**
     * 获取余额信息
     */
    public static final String URL_USER_MONEY = "/api/m3092/5cc45274d6be9";

    /**
     * 获取我的帖子
     */
    public static final String URL_POST_SNAP_LIST = "/api/m3092/629c4fb7ebc4d";
    /**
     * 获取关注动态
     */
    public static final String URL_POST_SNAP_UP_LIST = "/api/m3092/62a5eafc33d97";

    /**
     * 商家入驻状态
     */
    public static final String URL_MERCHANT_ENTER_STATUS = "/api/m3092/62dfa5fd988a0";

    /**
     * 商家端下载地址
     */
    public static final String URL_GET_MERCHANT_DOWNLOAD_ADDRESS = "/api/m3092/63620dc36c30a";



    /**
     * 添加商品列表
     */
    public static final String URL_ADD_GOODS_LIVE = "/api/m3092/6445e3b91b556";

    /**
     * 查看商品数量
     */
    public static final String URL_CHECK_GOODS_NUM = "/api/m3092/62f45b32c58c7";

    /**
     * 获取系统消息未读数
     */
    public static final String URL_GET_SYSTEM_MSG_NOREAD = "/api/m3092/618a29f69036d";

    /***
     *  获取我的问答
     */
    public static final String URL_GET_MY_Q_AND_A = "/api/m3092/5fec4731206d9";
    /**
     * 评价回复
     *
     */
    public static final String URL_GOODS_COMMENT_REPLY= "/api/m3092/5ff5733d6241e";

    /**
     * 评价详情
     *
     */
    public static final String URL_GET_GOODS_COMMENT_DETAIL= "/api/m3092/5ff57fc83ff1d";


    /**
     * 获取首页店内商品分类列表
     */
    public static final String URL_GET_SHOP_CATEGORY_LIST = "/api/m3092/62eb247158116";

}
