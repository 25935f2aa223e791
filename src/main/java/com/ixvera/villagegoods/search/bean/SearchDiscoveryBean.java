package com.ixvera.villagegoods.search.bean;

/**
 * A word of the search discovery list.
 */
public class SearchDiscoveryBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
