package com.ixvera.villagegoods.settings.bean;

import com.ixvera.villagegoods.base.bean.SelectBean;

/**
 * A feedback or report category: its id and name, and whether it is the chosen one.
 */
public class FeedbackTypeBean extends SelectBean {
    private int aid;
    private String name;

    public int getAid() {
        return aid;
    }

    public String getName() {
        return name;
    }
}
