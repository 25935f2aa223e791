/*
 * Wraps a single int field, is_collection, with a plain getter and setter.
 */
package com.ixvera.villagegoods.mall_lib.bean;

public class CollectionResultBean {
    private int is_collection;

    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }
}
