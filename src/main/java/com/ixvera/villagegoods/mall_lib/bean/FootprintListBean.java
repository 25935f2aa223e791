package com.ixvera.villagegoods.mall_lib.bean;

import java.util.List;

/** Bean the app reads from the server's JSON (fields as the server names them). */
public class FootprintListBean {
    private String time;
    private List<FootprintBean> date;
    private boolean selectAll;

    public String getTime() {
        return time;
    }

    public List<FootprintBean> getDate() {
        return date;
    }

    public boolean isSelectAll() {
        return selectAll;
    }

    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
    }

}
