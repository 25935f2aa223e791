package com.tencent.qcloud.tuikit.tuigroup.ui.bean;

/**
 * A reason for reporting a group, as the backend lists them; select marks the chosen one.
 */
public class ReportingGroupTypeBean {
    private String aid;
    private String name;
    private boolean select;

    public String getAid() {
        return aid;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }
}
