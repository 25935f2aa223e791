package com.ixvera.villagegoods.wallet.bean;

/**
 * WeChat pay parameters for an order.
 */
public class WxPayBean {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    public String sign;
}
