// Stand-in for the Tencent IM SDK's V2TIMGroupInfo: a group kept by the in-memory IM, with its members.
package com.tencent.imsdk.v2;

import java.util.LinkedHashMap;
import java.util.Map;

public class V2TIMGroupInfo {
    public static final int V2TIM_GROUP_ADD_FORBID = 0;
    public static final int V2TIM_GROUP_ADD_AUTH = 1;
    public static final int V2TIM_GROUP_ADD_ANY = 2;

    String groupID;
    private String groupType;
    private String groupName;
    private String faceUrl;
    private String notification;
    private int groupAddOpt = V2TIM_GROUP_ADD_ANY;
    /** Whether members' invitations need an owner's or admin's approval (AUTH) or not (ANY). */
    private int groupApproveOpt = V2TIM_GROUP_ADD_ANY;
    /** The options a setter changed (1 add, 2 approve), which setGroupInfo applies. */
    int modified;
    final Map<String, V2TIMGroupMemberInfo> members = new LinkedHashMap<>();
    /** Invited user to the member who invited them, while the invitation waits for approval. */
    final Map<String, String> invitations = new LinkedHashMap<>();

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public int getGroupAddOpt() {
        return groupAddOpt;
    }

    public void setGroupAddOpt(int groupAddOpt) {
        this.groupAddOpt = groupAddOpt;
        modified |= 1;
    }

    public int getGroupApproveOpt() {
        return groupApproveOpt;
    }

    public void setGroupApproveOpt(int groupApproveOpt) {
        this.groupApproveOpt = groupApproveOpt;
        modified |= 2;
    }

    public int getMemberCount() {
        return members.size();
    }

    public String getOwner() {
        for (V2TIMGroupMemberInfo m : members.values()) {
            if (m.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER) return m.userID;
        }
        return null;
    }

    public int getRole() {
        V2TIMGroupMemberInfo me = members.get(V2TIMManager.getInstance().getLoginUser());
        return me == null ? 0 : me.role;
    }
}
