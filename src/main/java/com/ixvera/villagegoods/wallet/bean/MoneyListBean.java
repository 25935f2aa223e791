package com.ixvera.villagegoods.wallet.bean;

/**
 * A withdrawal: amount, where to (type), state and time.
 */
public class MoneyListBean {
    public String money;
    public String type;
    public int status;
    public String create_time;
}
