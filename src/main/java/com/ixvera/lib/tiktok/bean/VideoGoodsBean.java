package com.ixvera.lib.tiktok.bean;

import java.io.Serializable;

/** A goods item attached to a video (VideoItemBean.goods_info). */
public class VideoGoodsBean implements Serializable {
    public String aid;
    public String name;
    public String shop_price;
    public String market_price;
    public String thumb_url;
}
