package com.ixvera.villagegoods.settings.bean;

/**
 * A switch setting of the account (teenager mode): onoff 1 is on.
 */
public class SettingConfigBean {
    public int onoff;
}
