/*
 * Event object carrying the id and name of a goods item added to the live room.
 */
package com.ixvera.villagegoods.live.event;

/**
 * 直播间添加商品
 *
 */

public class AddGoodsEvent {
    public String goodsId;
    public String goodsName;

    public AddGoodsEvent(String goodsId, String goodsName) {
        this.goodsId = goodsId;
        this.goodsName = goodsName;
    }
}
