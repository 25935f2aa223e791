package com.ixvera.villagegoods.live.bean;

/** Goods of a live room: the goods picker's bean (same fields, and its GoodsJson is a list of it). */
public class LiveGoodsListBean extends com.ixvera.villagegoods.mall_lib.select.bean.LiveGoodsListBean {
}
