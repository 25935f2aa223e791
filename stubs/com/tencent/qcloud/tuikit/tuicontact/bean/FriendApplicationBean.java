// Stand-in for TUIKit's FriendApplicationBean: a friend request, over the IM's V2TIMFriendApplication.
package com.tencent.qcloud.tuikit.tuicontact.bean;

import com.tencent.imsdk.v2.V2TIMFriendApplication;

import java.io.Serializable;

public class FriendApplicationBean implements Serializable {
    private final V2TIMFriendApplication friendApplication;
    private final String userId;
    private final String nickName;
    private final String faceUrl;

    public FriendApplicationBean(V2TIMFriendApplication application) {
        friendApplication = application;
        userId = application.getUserID();
        nickName = application.getNickname();
        faceUrl = application.getFaceUrl();
    }

    public V2TIMFriendApplication getFriendApplication() {
        return friendApplication;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAddWording() {
        return friendApplication.getAddWording();
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
