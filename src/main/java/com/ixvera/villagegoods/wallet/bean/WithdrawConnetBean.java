package com.ixvera.villagegoods.wallet.bean;

/**
 * A withdrawal rule line.
 */
public class WithdrawConnetBean {
    public String content;
}
