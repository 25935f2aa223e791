/*
 * Serializable record for one selectable goods entry, read through public fields; prices, sort and
 * create_time are kept as strings.
 */
package com.ixvera.villagegoods.video.bean;

import java.io.Serializable;

public class VideoSelectBean implements Serializable {

    public int id;
    public String name;
    public String thumb;
    public String shop_price;
    public String market_price;
    public String sort;
    public int sales_sum;
    public String create_time;
    public String aid;
}
