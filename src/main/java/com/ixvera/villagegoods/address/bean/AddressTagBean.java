package com.ixvera.villagegoods.address.bean;


/** Bean the app reads from the server's JSON (fields as the server names them). */
public class AddressTagBean {
    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

}
