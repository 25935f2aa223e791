/*
 * Serializable holder whose data field carries a list of VideoShopBean rows.
 */
package com.ixvera.villagegoods.mall_lib.select.bean;

import java.io.Serializable;
import java.util.List;

public class VideoShopData implements Serializable {

    public List<VideoShopBean> data;
}
