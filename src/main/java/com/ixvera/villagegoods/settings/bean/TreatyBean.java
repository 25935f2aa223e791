package com.ixvera.villagegoods.settings.bean;

/**
 * An agreement's text (HTML).
 */
public class TreatyBean {
    public String content;
}
