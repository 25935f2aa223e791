package com.ixvera.villagegoods.order.bean;


/** Bean the app reads from the server's JSON (fields as the server names them). */
public class OrderTypeBean {
    private String title;
    public boolean isSelected;

    public String getTitle() {
        return title;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

}
