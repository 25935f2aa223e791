package com.ixvera.villagegoods.live.bean;

/**
 * The JSON in a message's ct: the user it is about (id, name) and, for a gift, the gift sent
 * (also a row of the gifts an anchor received).
 */
public class CTMessageBean {
    private String id;
    private String user_nickname;
    private String gift_id;
    private String gift_thumb;
    private String gift_name;
    private int number;
    private String total_fee;

    public String getId() {
        return id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getGift_id() {
        return gift_id;
    }

    public String getGift_thumb() {
        return gift_thumb;
    }

    public String getGift_name() {
        return gift_name;
    }

    public int getNumber() {
        return number;
    }

    public String getTotal_fee() {
        return total_fee;
    }
}
