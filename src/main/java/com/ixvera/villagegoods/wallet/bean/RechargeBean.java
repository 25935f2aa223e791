package com.ixvera.villagegoods.wallet.bean;

/**
 * A recharge amount offered.
 */
public class RechargeBean {
    public String id;
    public String money;
}
