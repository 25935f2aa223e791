/*
 * Holds one activity item: goods and activity ids, thumbnail, name, sales count, activity price
 * and shop price, and rate. Getters only. Prices stay strings, and sales_sum and rate are ints
 * that read 0 if never set.
 */
package com.ixvera.villagegoods.mall_lib.bean;


/** Bean the app reads from the server's JSON (fields as the server names them). */
public class CollageCommodityListBean {
    private String goods_id;
    private String goodsactivity_id;
    private String thumb;
    private String goods_name;
    private int sales_sum;
    private String activity_price;
    private String goods_shop_price;
    private int rate;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoodsactivity_id() {
        return goodsactivity_id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getSales_sum() {
        return sales_sum;
    }

    public String getActivity_price() {
        return activity_price;
    }

    public String getGoods_shop_price() {
        return goods_shop_price;
    }

    public int getRate() {
        return rate;
    }

}
