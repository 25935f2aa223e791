// Stand-in for the Tencent IM SDK's V2TIMGroupMemberInfo: one member of a group in the in-memory IM.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    String userID;
    String nameCard;
    int role;

    public String getUserID() {
        return userID;
    }

    public String getNameCard() {
        return nameCard;
    }

    public int getRole() {
        return role;
    }

    public String getNickName() {
        return V2TIMManager.getInstance().user(userID).getNickName();
    }

    public String getFaceUrl() {
        return V2TIMManager.getInstance().user(userID).getFaceUrl();
    }
}
