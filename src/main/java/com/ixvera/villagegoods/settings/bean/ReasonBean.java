package com.ixvera.villagegoods.settings.bean;

/**
 * A reason to cancel the account; "其他" lets the user type one.
 */
public class ReasonBean {
    public int aid;
    public String name;
    public boolean isSelected;
}
