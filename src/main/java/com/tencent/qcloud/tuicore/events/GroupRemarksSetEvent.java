package com.tencent.qcloud.tuicore.events;

/**
 * Posted on EventBus when the user saves a group remark, so group lists update that row.
 */
public class GroupRemarksSetEvent {
    private String groupId;
    private String groupRemarks;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupRemarks() {
        return groupRemarks;
    }

    public void setGroupRemarks(String groupRemarks) {
        this.groupRemarks = groupRemarks;
    }
}
