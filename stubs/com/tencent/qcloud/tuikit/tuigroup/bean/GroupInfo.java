// Stand-in for TUIKit group's GroupInfo: a group as its pages show it, with the logged-in user's role and the loaded members.
package com.tencent.qcloud.tuikit.tuigroup.bean;

import com.tencent.imsdk.group.GroupMemberInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupInfo implements Serializable {
    private String id;
    private String groupName;
    private String faceUrl;
    private String groupType;
    private int memberCount;
    private int role;
    private long nextSeq;
    private List<com.tencent.qcloud.tuikit.tuigroup.bean.GroupMemberInfo> memberDetails = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    /** The logged-in user's role in the group. */
    public void setRole(int role) {
        this.role = role;
    }

    public boolean isOwner() {
        return role == GroupMemberInfo.MEMBER_ROLE_OWNER;
    }

    public boolean isCanManagerGroup() {
        return role == GroupMemberInfo.MEMBER_ROLE_OWNER || role == GroupMemberInfo.MEMBER_ROLE_ADMINISTRATOR;
    }

    public long getNextSeq() {
        return nextSeq;
    }

    public void setNextSeq(long nextSeq) {
        this.nextSeq = nextSeq;
    }

    public List<com.tencent.qcloud.tuikit.tuigroup.bean.GroupMemberInfo> getMemberDetails() {
        return memberDetails;
    }

    public void setMemberDetails(List<com.tencent.qcloud.tuikit.tuigroup.bean.GroupMemberInfo> memberDetails) {
        this.memberDetails = memberDetails;
    }
}
