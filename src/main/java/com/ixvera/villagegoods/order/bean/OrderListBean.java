/*
 * Holds one row of an order list. It carries order-level fields: ids, order number, status code
 * and title, refund fields, shop, amounts, times, type and server_no. It also carries the goods
 * list and, at top level, one goods' id, SKU, name, money, count and picture.
 */
package com.ixvera.villagegoods.order.bean;

import com.ixvera.villagegoods.mall_lib.bean.ShopInfoBean;

import java.util.List;
import java.io.Serializable;

/** Bean the app reads from the server's JSON (fields as the server names them). */
public class OrderListBean implements Serializable {
    /**
     * A fixed serialVersionUID; GoodsItemBean in goods is Serializable too, which Java
     * serialization of this class needs.
     */
    private static final long serialVersionUID = 1L;
    private String aid;
    private String order_id;
    private String order_sn;
    private int status;
    private String status_title;
    /**
     * refund_type and is_refund are int codes, with refund_reason as text.
     */
    private int refund_type;
    private String refund_reason;
    private int is_refund;
    private ShopInfoBean shop_info;
    private String payable_money;
    private String real_money;
    private String create_time;
    private String cancel_time;
    private int order_type;
    private String server_no;
    private List<GoodsItemBean> goods;
    private String goods_id;
    private String sku_id;
    private String sku_name;
    private String goods_money;
    private String goods_name;
    /**
     * num is an int count, while every money amount here is a string as sent.
     */
    private int num;
    private String goods_thumb;

    public String getAid() {
        return aid;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_title() {
        return status_title;
    }

    public int getRefund_type() {
        return refund_type;
    }

    public String getRefund_reason() {
        return refund_reason;
    }

    public int getIs_refund() {
        return is_refund;
    }

    public ShopInfoBean getShop_info() {
        return shop_info;
    }

    public String getPayable_money() {
        return payable_money;
    }

    public String getReal_money() {
        return real_money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public int getOrder_type() {
        return order_type;
    }

    public String getServer_no() {
        return server_no;
    }

    public List<GoodsItemBean> getGoods() {
        return goods;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getSku_name() {
        return sku_name;
    }

    public String getGoods_money() {
        return goods_money;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getNum() {
        return num;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

}
