package com.ixvera.villagegoods.mall_lib.event;

/** A change of a product's like count by num. */
public class CommodityLikeEvent {
    private final int num;

    public CommodityLikeEvent(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
