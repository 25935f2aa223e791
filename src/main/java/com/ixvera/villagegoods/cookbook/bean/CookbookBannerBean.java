package com.ixvera.villagegoods.cookbook.bean;

import java.io.Serializable;

/**
 * One picture of the recipe home's banner (/api/m3092/62e9e36436c75), with the link it opens.
 */
public class CookbookBannerBean implements Serializable {
    private String thumb;
    private String href;

    public String getThumb() {
        return thumb;
    }

    public String getHref() {
        return href;
    }
}
