/*
 * Serializable base for list items that carry a selection flag, false by default, and a display
 * name. Both setters return this so calls can be chained.
 */
package com.ixvera.villagegoods.base.bean;

import java.io.Serializable;

public class SelectBean implements Serializable {
    protected boolean isSelect = false;

    public boolean isSelect() {
        return isSelect;
    }

    public SelectBean setSelect(boolean select) {
        isSelect = select;
        return this;
    }

    private String showName;

    public String getShowName() {
        return showName;
    }

    public SelectBean setShowName(String showName) {
        this.showName = showName;
        return this;
    }
}
