package com.ixvera.villagegoods.search.bean;

/**
 * A shop found by name: id, name, logo, number of goods and of users who collect it.
 */
public class SearchShopBean {
    private String aid;
    private String store_name;
    private String store_logo;
    private int goods_num;
    private int store_collection_num;

    public String getAid() {
        return aid;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getStore_logo() {
        return store_logo;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public int getStore_collection_num() {
        return store_collection_num;
    }
}
