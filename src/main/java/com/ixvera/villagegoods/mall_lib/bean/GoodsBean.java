package com.ixvera.villagegoods.mall_lib.bean;

/** One line of an order being created, sent as JSON in order_info.goods (public fields, which fastjson writes). */
public class GoodsBean {
    public final String goods_id;
    public final int num;
    public final String sku_id;
    public final String partner_id;
    public final String live_stream;

    public GoodsBean(String goods_id, int num, String sku_id, String partner_id, String live_stream) {
        this.goods_id = goods_id;
        this.num = num;
        this.sku_id = sku_id;
        this.partner_id = partner_id;
        this.live_stream = live_stream;
    }
}
