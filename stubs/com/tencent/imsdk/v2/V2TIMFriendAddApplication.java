// Stand-in for the Tencent IM SDK's V2TIMFriendAddApplication: a friend request to send, with its wording and the
// remark the sender gives the other user once they are friends.
package com.tencent.imsdk.v2;

public class V2TIMFriendAddApplication {
    final String userID;
    String addWording;
    String friendRemark;

    public V2TIMFriendAddApplication(String userID) {
        this.userID = userID;
    }

    public void setAddWording(String addWording) {
        this.addWording = addWording;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }
}
