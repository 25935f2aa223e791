// Stand-in for the Tencent IM SDK's V2TIMGroupApplication: a member's invitation of a user into a group, waiting
// for the approval of the group's owner or an admin.
package com.tencent.imsdk.v2;

public class V2TIMGroupApplication {
    public static final int V2TIM_GROUP_APPLICATION_GET_TYPE_INVITE = 1;

    private final String groupID;
    private final String fromUser;
    private final String toUser;

    V2TIMGroupApplication(String groupID, String fromUser, String toUser) {
        this.groupID = groupID;
        this.fromUser = fromUser;
        this.toUser = toUser;
    }

    public String getGroupID() {
        return groupID;
    }

    /** The member who invited. */
    public String getFromUser() {
        return fromUser;
    }

    public String getFromUserNickName() {
        return V2TIMManager.getInstance().user(fromUser).getNickName();
    }

    public String getFromUserFaceUrl() {
        return V2TIMManager.getInstance().user(fromUser).getFaceUrl();
    }

    /** The user invited. */
    public String getToUser() {
        return toUser;
    }

    public int getType() {
        return V2TIM_GROUP_APPLICATION_GET_TYPE_INVITE;
    }
}
