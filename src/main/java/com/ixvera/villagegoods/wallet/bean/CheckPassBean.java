package com.ixvera.villagegoods.wallet.bean;

/**
 * The pay-password check: status 1 when it matches.
 */
public class CheckPassBean {
    public int status;
}
