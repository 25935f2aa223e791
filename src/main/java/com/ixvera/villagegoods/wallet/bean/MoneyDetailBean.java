package com.ixvera.villagegoods.wallet.bean;

/**
 * One change of the balance: what for (remark), amount (money, negative when spent) and time.
 */
public class MoneyDetailBean {
    private String remark;
    private String money;
    private String create_time;

    public String getRemark() {
        return remark;
    }

    public String getMoney() {
        return money;
    }

    public String getCreate_time() {
        return create_time;
    }
}
