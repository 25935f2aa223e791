// Stand-in for TUIKit group's GroupMemberInfo: one member of a group, with its role (memberType).
package com.tencent.qcloud.tuikit.tuigroup.bean;

import java.io.Serializable;

public class GroupMemberInfo implements Serializable {
    private String account;
    private String iconUrl;
    private String nameCard;
    private String nickName;
    private int memberType;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getNameCard() {
        return nameCard;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }
}
