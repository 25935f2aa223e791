package com.ixvera.villagegoods.user.bean;

/**
 * The account's QR business card: its name, avatar, region and the QR code picture (ercode).
 */
public class QRCodeBean {
    private String user_nickname;
    private String head_img;
    private String province;
    private String city;
    private String ercode;

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getErcode() {
        return ercode;
    }
}
