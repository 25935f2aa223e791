package com.tencent.qcloud.tuicore.bean;

/**
 * The remark the user gave a group, as the backend lists it and AccountManger caches it.
 */
public class GroupRemarkBean {
    private String group_im_id;
    private String remark;

    public String getGroup_im_id() {
        return group_im_id;
    }

    public void setGroup_im_id(String group_im_id) {
        this.group_im_id = group_im_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
