package com.tencent.qcloud.tuikit.tuigroup.ui.bean;

/**
 * A group's backend record: its QR code image and avatar.
 */
public class GroupInfo {
    private String ercode;
    private String img;

    public String getErcode() {
        return ercode;
    }

    public String getImg() {
        return img;
    }
}
