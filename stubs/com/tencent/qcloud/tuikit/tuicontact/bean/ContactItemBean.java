// Stand-in for TUIKit's ContactItemBean: a user or group in contact lists; keeps the fork's isOwner, memberCount and addSource.
package com.tencent.qcloud.tuikit.tuicontact.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class ContactItemBean implements Serializable {
    private String id;
    private String nickName;
    private String avatarUrl;
    private String remark;
    private boolean isGroup;
    private String groupType;
    private boolean isBlackList;
    private boolean isFriend;
    private boolean isSelected;
    private boolean isOwner;
    private int memberCount;
    private int addSource;

    public ContactItemBean() {
    }

    public ContactItemBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /** The name to show: the remark, else the nickname, else the id. */
    public String getTarget() {
        if (!TextUtils.isEmpty(remark)) return remark;
        if (!TextUtils.isEmpty(nickName)) return nickName;
        return id;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public boolean isBlackList() {
        return isBlackList;
    }

    public void setBlackList(boolean blackList) {
        isBlackList = blackList;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public void setFriend(boolean friend) {
        isFriend = friend;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isOwner() {
        return isOwner;
    }

    public void setOwner(boolean owner) {
        isOwner = owner;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getAddSource() {
        return addSource;
    }

    public void setAddSource(int addSource) {
        this.addSource = addSource;
    }
}
