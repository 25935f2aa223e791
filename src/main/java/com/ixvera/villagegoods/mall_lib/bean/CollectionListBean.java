/*
 * Holds one collected item: ids, image, title, count, shop and market prices, and sales. These are
 * all strings with getters only. select is the only field with a setter, used to mark the item in
 * a list, and it starts false.
 */
package com.ixvera.villagegoods.mall_lib.bean;


/** Bean the app reads from the server's JSON (fields as the server names them). */
public class CollectionListBean {
    private String collect_id;
    private String aid;
    private String collect_img;
    private String collect_title;
    private String collect_num;
    private String shop_price;
    private String market_price;
    private String sales_sum;
    /**
     * Starts false for each new bean; only setSelect changes it.
     */
    private boolean select;

    public String getCollect_id() {
        return collect_id;
    }

    public String getAid() {
        return aid;
    }

    public String getCollect_img() {
        return collect_img;
    }

    public String getCollect_title() {
        return collect_title;
    }

    public String getCollect_num() {
        return collect_num;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getSales_sum() {
        return sales_sum;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
