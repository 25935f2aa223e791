package com.ixvera.villagegoods.mall_lib.bean;

import java.util.List;

/**
 * Bean the app reads from the server's JSON (fields as the server names them). A day is selected
 * when all its goods are, and selecting the day selects them all (they are what gets deleted).
 */
public class FootprintListBean {
    private String time;
    private List<FootprintBean> date;

    public String getTime() {
        return time;
    }

    public List<FootprintBean> getDate() {
        return date;
    }

    public boolean isSelectAll() {
        for (FootprintBean bean : date) {
            if (!bean.isSelect()) {
                return false;
            }
        }
        return !date.isEmpty();
    }

    public void setSelectAll(boolean selectAll) {
        for (FootprintBean bean : date) {
            bean.setSelect(selectAll);
        }
    }

}
