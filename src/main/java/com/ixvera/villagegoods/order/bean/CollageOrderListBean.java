/*
 * Holds one order row as read from the server: id and order number, a status code, the type,
 * payable money and the times as strings. It also holds the goods lines, the shop, and a
 * Group_info block with a fullness flag and an activity id.
 */
package com.ixvera.villagegoods.order.bean;

import com.ixvera.villagegoods.mall_lib.bean.ShopInfoBean;

import java.util.List;

/** Bean the app reads from the server's JSON (fields as the server names them). */
public class CollageOrderListBean {
    private String aid;
    private String order_sn;
    private int status;
    private String order_type;
    private String payable_money;
    private String create_time;
    private String cancel_time;
    /**
     * remaining_time is the only numeric time here, a long; the create and cancel times stay
     * strings as sent.
     */
    private long remaining_time;
    private List<GoodsItemBean> goods;
    private ShopInfoBean shop_info;
    private Group_info group_info;

    public String getAid() {
        return aid;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getStatus() {
        return status;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getPayable_money() {
        return payable_money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public long getRemaining_time() {
        return remaining_time;
    }

    public List<GoodsItemBean> getGoods() {
        return goods;
    }

    public ShopInfoBean getShop_info() {
        return shop_info;
    }

    public Group_info getGroup_info() {
        return group_info;
    }

    /**
     * Not the same type as OrderDetailsBean.Group_info: here goodsactivity_id is a String and the
     * class is not Serializable.
     */
    public static class Group_info {
        private int is_full;
        private String goodsactivity_id;

        public int getIs_full() {
            return is_full;
        }

        public String getGoodsactivity_id() {
            return goodsactivity_id;
        }
    }

}
