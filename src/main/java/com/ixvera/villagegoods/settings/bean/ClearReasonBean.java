package com.ixvera.villagegoods.settings.bean;

/**
 * A cancel-account reason text.
 */
public class ClearReasonBean {
    public String content;
}
