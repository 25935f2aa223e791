/*
 * Holds the endpoint paths for merchant onboarding: reading the agreement, the industry list,
 * packages, deposit, service fee and term options, submitting store details and the chosen
 * package, fetching and submitting the entry payment, and reading the review result.
 */
package com.ixvera.villagegoods;

import com.ixvera.villagegoods.base.app.BaseRequestApi;

/**
 * Only constants are declared here, so any order between these calls is left to the calling code,
 * and every path is relative with no host.
 */
public class MerchantRequestApi extends BaseRequestApi {
    /***
     *商户入驻-协议
     */
    public static final String URL_MERCHANT_AGREEMENT = "/api/m3092/5d63befcb25d9";
    /***
     * 商户入驻-行业列表
     */
    public static final String URL_MERCHANT_INDUSTRY_LIST = "/api/m3092/62bd86c516d0d";


    /***
     * 商户入驻-套餐
     */
    public static final String URL_MERCHANT_ENTER_PACK = "/api/m3092/62bd8617812eb";


    /***
     * 商户入驻-保证金
     */
    public static final String URL_MERCHANT_EARNEST_MONEY = "/api/m3092/62f3655ab5cb2";



    /***
     * 商户入驻-服务费
     */
    public static final String URL_MERCHANT_SERVICE_CHARGE = "/api/m3092/62f365d31c3e3";



    /***
     * 商户入驻-入驻期限
     */
    public static final String URL_MERCHANT_ENTER_YEAR = "/api/m3092/62f360733632e";


    /***
     * 商户入驻信息提交
     */
    public static final String URL_SUBMIT_STORE_INFO = "/api/m3092/62bd90cc2f5d0";


    /***
     * 商户入驻套餐提交
     */
    public static final String URL_MERCHANT_PACK_SUBMIT = "/api/m3092/62bd88b779464";

    /***
     * 商户入驻的支付费用
     */
    public static final String URL_MERCHANT_PAY_INFO = "/api/m3092/636f9a89c9680";

    /***
     * 商户入驻支付的提交
     */
    public static final String URL_MERCHANT_PAY_SUBMIT = "/api/m3092/62be71b9abb23";

    /***
     * 商户入驻审核信息
     */
    public static final String URL_MERCHANT_AUDIT_INFO = "/api/m3092/636df1634c97d";
}
