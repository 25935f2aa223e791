package com.ixvera.villagegoods.settings.bean;

/**
 * A language: its name as shown and its locale code.
 */
public class LanguageBean {
    public String name;
    public String local;
}
