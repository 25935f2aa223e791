package com.ixvera.villagegoods.order.bean;


/** Bean the app reads from the server's JSON (fields as the server names them). */
public class CancelBean {
    private String aid;
    private String reason;
    private boolean select;

    public String getAid() {
        return aid;
    }

    public String getReason() {
        return reason;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
