/*
 * Serializable goods row read by LiveGoodsAdapter and VideoSelectAdapter; prices are kept as
 * strings and shown unformatted.
 */
package com.ixvera.villagegoods.mall_lib.select.bean;

import java.io.Serializable;

/**
 * <p>
 *商品列表
 */
public class LiveGoodsListBean implements Serializable {

    public int id;
    public String name;
    public String thumb;
    public String shop_price;
    public String market_price;
    public int sales_sum;
    public String usermerchant_store_name;
    public String usermerchant_id;
    public String aid;
    public String sort;
    public String create_time;
    /**
     * Value 1 marks the goods as selected in both adapters; any other value renders as unselected.
     */
    public int is_live_use;
    public GoodsCouponBean coupon_list;

    public String getAid() {
        return aid;
    }

    public String getName() {
        return name;
    }
}
