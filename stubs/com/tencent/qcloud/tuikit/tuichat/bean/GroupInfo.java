// Stand-in for TUIKit chat's GroupInfo: the settings of a group chat to create.
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.util.ArrayList;
import java.util.List;

public class GroupInfo extends ChatInfo {
    private String groupName;
    private String groupType;
    private int joinType;
    private List<GroupMemberInfo> memberDetails = new ArrayList<>();

    public GroupInfo() {
        setType(TYPE_GROUP);
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public int getJoinType() {
        return joinType;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }

    public List<GroupMemberInfo> getMemberDetails() {
        return memberDetails;
    }

    public void setMemberDetails(List<GroupMemberInfo> memberDetails) {
        this.memberDetails = memberDetails;
    }
}
