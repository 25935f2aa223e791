// Stand-in for TUIKit chat's GroupMemberInfo: a member chosen for a new group.
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class GroupMemberInfo implements Serializable {
    private String account;
    private String nickName;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
