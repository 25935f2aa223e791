package com.ixvera.villagegoods.live.bean;

/** A room's figures after the live: how long, viewers, gifts' value, goods sold. */
public class RoomStatisticsData {
    public String times;
    public int nums;
    public String total_fee;
    public String order_money;
}
