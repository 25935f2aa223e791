package com.ixvera.villagegoods.order.bean;


/** Bean the app reads from the server's JSON (fields as the server names them). */
public class LogisticsCompanyBean {
    private int aid;
    private String name;
    private boolean selected;

    public int getAid() {
        return aid;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
