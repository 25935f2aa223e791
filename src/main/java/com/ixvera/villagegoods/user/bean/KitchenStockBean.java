package com.ixvera.villagegoods.user.bean;

import java.util.List;

/**
 * One kitchen stock entry of the list: its category name, remark and photos.
 */
public class KitchenStockBean {
    private String aid;
    private String name;
    private String remark;
    private List<String> thumbs;

    public String getAid() {
        return aid;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getThumbs() {
        return thumbs;
    }
}
