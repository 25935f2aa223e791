package com.ixvera.villagegoods.mall_lib.bean;

import java.util.List;

/** Bean the app reads from the server's JSON (fields as the server names them). */
public class CookbookTypeBean {
    private String aid;
    private String name;
    private String thumb;
    private List<CookbookTypeBean> children;

    public String getAid() {
        return aid;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public List<CookbookTypeBean> getChildren() {
        return children;
    }

}
