/*
 * Serializable holder whose data field carries a list of LiveGoodsListBean rows.
 */
package com.ixvera.villagegoods.mall_lib.select.bean;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 商品列表数据
 */
public class LiveGoodsData implements Serializable {

    public List<LiveGoodsListBean> data;
}
