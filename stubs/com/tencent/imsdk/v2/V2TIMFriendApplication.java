// Stand-in for the Tencent IM SDK's V2TIMFriendApplication: a friend request in the in-memory IM.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMFriendApplication implements Serializable {
    public static final int V2TIM_FRIEND_APPLICATION_COME_IN = 1;
    public static final int V2TIM_FRIEND_APPLICATION_SEND_OUT = 2;

    private final String userID;
    private final String addWording;
    private final int type;
    /** The remark the sender gives the receiver once the request is accepted. */
    final String friendRemark;

    V2TIMFriendApplication(String userID, String addWording, String friendRemark, int type) {
        this.userID = userID;
        this.addWording = addWording;
        this.friendRemark = friendRemark;
        this.type = type;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickname() {
        return V2TIMManager.getInstance().user(userID).getNickName();
    }

    public String getFaceUrl() {
        return V2TIMManager.getInstance().user(userID).getFaceUrl();
    }

    public String getAddWording() {
        return addWording;
    }

    public int getType() {
        return type;
    }
}
