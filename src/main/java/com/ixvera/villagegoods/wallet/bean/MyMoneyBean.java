package com.ixvera.villagegoods.wallet.bean;

/**
 * The account's wallet: balance (money) and the part being withdrawn (freeze_money).
 */
public class MyMoneyBean {
    private String money;
    private String freeze_money;

    public String getMoney() {
        return money;
    }

    public String getFreeze_money() {
        return freeze_money;
    }
}
