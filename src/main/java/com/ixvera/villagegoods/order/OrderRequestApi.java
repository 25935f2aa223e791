/*
 * Holds the relative endpoint paths for order, after-sale, payment, evaluation and config
 * requests, all under one shared prefix. Callers pass a constant to getUrl, as in
 * OrderRequestApi.getUrl(URL_ORDER_REFUND_APPLY), to get the full request address.
 */
package com.ixvera.villagegoods.order;

import com.ixvera.villagegoods.base.app.BaseRequestApi;

/**
 * Only static path constants are declared here, and getUrl comes from BaseRequestApi.
 */
public class OrderRequestApi extends BaseRequestApi {

    public static final String URL_ORDER_LIST = "/api/m3092/62c8f31da5eaa"; // 订单列表
    public static final String URL_ORDER_DETAILS = "/api/m3092/62c92b9d5ada3"; // 订单详情
    public static final String URL_ORDER_GROUP_DETAILS = "/api/m3092/636286fb133d2"; // 拼团订单详情
    public static final String URL_RECEIVE_ORDER = "/api/m3092/62cbe7a0912c3"; // 确认收货
    public static final String URL_ORDER_CANCEL = "/api/m3092/62cb8b8438141"; // 订单取消
    public static final String URL_ORDER_COMMENT = "/api/m3092/62bec8b56385f"; // 订单评论
    public static final String URL_ORDER_POST_SALE_LIST = "/api/m3092/62ce423eeed34"; // 售后列表
    public static final String URL_ORDER_REFUND_DETAIL = "/api/m3092/62ce313bb9979"; // 退货退款详情
    public static final String URL_ORDER_EXPRESS_TRENDS = "/api/m3092/62cb9dd35f3ae"; // 查询物流信息
    /**
     * Posted by OrderPostSaleActivity with order, goods, sku, money, reason, content and optional
     * picture and aid parameters.
     */
    public static final String URL_ORDER_REFUND_APPLY = "/api/m3092/62ce279d494aa"; // 退货退款申请
    /**
     * Takes type and partner_id parameters; the after-sale screen asks with type 1 and partner 0
     * and reads a list of reasons with ids.
     */
    public static final String URL_ORDER_CANCEL_REASON = "/api/m3092/62cb9fb487b8b"; // 取消/售后原因
    public static final String URL_ORDER_REFUND_REVOKE = "/api/m3092/62ce45cc33d90"; // 撤销退货退款/售后申请
    public static final String URL_ORDER_DEL = "/api/m3092/62bec60d63a64"; // 删除订单
    public static final String URL_ORDER_REMIND = "/api/m3092/62bec4f86725d"; // 提醒发货
    /**
     * Returns the server's after-sale types, while the after-sale screen builds its own fixed type
     * list instead.
     */
    public static final String URL_ORDER_POSTSALE = "/api/m3092/6120a049e6d61"; //售后类型接口

    /**
     * Deletes an after-sale record, separate from URL_ORDER_DEL, which deletes a whole order.
     */
    public static final String URL_ORDER_SERVICE_DEL = "/api/m3092/639c4048edfc5"; // 删除售后订单
    public static final String URL_EDIT_ORDER_ADDRESS = "/api/m3092/63b790d18443d"; // 订单修改地址

    public static final String URL_BALANCEPAY = "/api/m3092/616e1e869c92f"; // 余额支付接口

    public static final String URL_EVALUATE_TYPE = "/api/m3092/613c759a387ab"; // 评论类型

    public static final String URL_GET_ALI_PAY_STR = "/api/m3092/6181f9dc50e9e"; // 获取APP支付宝支付JSON串

    public static final String URL_GET_WX_PAY_STR = "/api/m3092/6181f97d146a5"; // 获取APP微信支付JSON串
    public static final String URL_GET_CONFIG  = "/api/m3092/5f802beb5cb06"; //获取配置
    public static final String URL_SHARE_CONFIG = "/api/m3092/64546af13f12e";

    public static final String URL_GET_COMMODITY_LIST = "/api/m3092/613c03a59b6e5"; // 获取满减/赠送/限购活动商品列表
    public static final String URL_USER_EVALUATE = "/api/m3092/613c74bb2147b"; // 提交用户评价

    public static final String URL_EXPRESS_COMPANY = "/api/m3092/62fc88ad3bee5"; //物流公司
    public static final String URL_REFUND_EXPRESS = "/api/m3092/62ce3df3e9740"; // 售后提交快递单号


}
