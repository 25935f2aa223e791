package com.ixvera.villagegoods.base.event;

import java.util.List;

/**
 * The sales count of some goods changed: by change when it is set, else to volume.
 */
public class SalesVolumeChangeEvent {
    private final List<String> goodsId;
    private final Integer change;
    private final Integer volume;

    public SalesVolumeChangeEvent(List<String> goodsId, Integer change, Integer volume) {
        this.goodsId = goodsId;
        this.change = change;
        this.volume = volume;
    }

    public List<String> getGoodsId() {
        return goodsId;
    }

    public Integer getChange() {
        return change;
    }

    public Integer getVolume() {
        return volume;
    }
}
