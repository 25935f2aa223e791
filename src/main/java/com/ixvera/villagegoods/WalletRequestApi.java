package com.ixvera.villagegoods;

import com.ixvera.villagegoods.base.app.BaseRequestApi;

/**
 * @describe 钱包接口
 */
public class WalletRequestApi extends BaseRequestApi {

    /***
     * 判断是否设置了支付密码
     */
    public static final String URL_CHECK_SET_PAY_PWD = "/api/m3092/604f064040df0";

    /**
     * 支付密码状态
     */
    public static final String URL_PASSWORD_STATUS = "/api/m3092/604f064040df0";
    /***
     * 用户详情
     */
    public static final String URL_USER_INFO = "/api/m3092/5c78c4772da97";
    /**
     * 我的钱包
     */
    public static final String URL_USER_MONEY = "/api/m3092/5cc45274d6be9";
    /**
     * 虚拟货币明细
     */
    public static final String URL_USER_MONEY_DETAIL = "/api/m3092/5cc45422e5c87";


    /**
     * 获取提现规则
     */
    public static final String URL_WITHD_RAWRULE = "/api/m3092/5ff560e8c3278";

    /***
     * 钱包充值
     */
    public static final String URL_RECHARGE_MONEY = "/api/m3092/5cd2b4631e656";

    /**
     *mini提现 密码验证
     */
    public static final String URL_WITHDRAW_PASSWORD_TESTING = "/api/m3092/5f64a4d364b44";

    /**
     *文本验证码
     */
    public static final String URL_CODE = "/api/m3092/5b5bdc44796e8";


    /**
     * 提现账号绑定
     */
    public static final String URLbinding_ACC_DATA = "/api/m3092/5d7b9bd1c7d7c";
    /**
     * 提现账号绑定
     */
    public static final String URLbinding_ACC = "/api/m3092/5d7b7d4007529";

    /**
     * 提现申请
     */
    public static final String URL_WITHDRAW = "/api/m3092/5ce25d5e1ffb8";
    /***
     * 我的钱包下的积分
     */
    public static final String URL_SCORE_LIST = "/api/m3092/5d75bbc77d252";

    /**
     *几件物流转账
     */
    public static final String URL_BALANCEPAY = "/api/m3092/62f5c2bcdbb28";

    /**
     *APP发起支付
     */
    public static final String URL_CREATE_ORDER = "/api/m3092/62c8038d96dab";


    /**
     *POST
     * 订单详情
     */
    public static final String URL_ORDER_DETAILS = "/api/m3092/62c92b9d5ada3";

    /***
     *虚拟钱包下的账户明细
     */
    public static final String URL_USER_VIRTUAL_MONEY_LIST = "/api/m3092/5fe6ff5d6d800";
    /**
     * 我的易币列表接口
     */
    public static final String URL_MY_MONEY_LIST = "/api/m3092/5ff5675a0bb6e";



    /**
     *支付宝支付
     */
    public static final String URL_PAY_ZFBPAY = "/api/m3092/644b2c9e344e9";

    /**
     * 微信支付
     */

    public static final String URL_PAY_WXPAY = "/api/m3092/644b2c13cdd9c";
}
