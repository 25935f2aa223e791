package com.ixvera.villagegoods.mall_lib.bean;


/** Bean the app reads from the server's JSON (fields as the server names them). */
public class ShopHotBean {
    private String aid;
    private String thumb;
    private String name;
    private String sales_sum;
    private String shop_price;
    private String market_price;

    public String getAid() {
        return aid;
    }

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }

    public String getSales_sum() {
        return sales_sum;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getMarket_price() {
        return market_price;
    }

}
