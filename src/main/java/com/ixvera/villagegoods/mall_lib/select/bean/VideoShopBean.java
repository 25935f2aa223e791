/*
 * Serializable shop row rendered by VideoShopSelectAdapter; its counts are strings, not numbers.
 */
package com.ixvera.villagegoods.mall_lib.select.bean;

import java.io.Serializable;

/**
 * <p>
 *选择店铺
 */
public class VideoShopBean implements Serializable {

    public String aid;
    public String store_name;
    public String goods_num;
    public String store_collection_num;
    public String store_logo;
}
