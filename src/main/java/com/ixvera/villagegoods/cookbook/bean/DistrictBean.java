package com.ixvera.villagegoods.cookbook.bean;

import java.io.Serializable;

/**
 * One entry of the recipe home's navigation grid (/api/m3092/642e5b5088b66): a category (aid) or a
 * link (href).
 */
public class DistrictBean implements Serializable {
    private String aid;
    private String name;
    private String thumb;
    private String href;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
