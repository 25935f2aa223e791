/*
 * Holds one coupon entry with plain accessors, except that the two amount getters return
 * whole-number strings instead of the raw stored text.
 */
package com.ixvera.villagegoods.mall_lib.bean;

import com.ixvera.base.utils.StringUtils;

import java.io.Serializable;

public class CollectCouponsListBean implements Serializable {

    private String id;
    /**
     * Kept as the raw string; only the getter reformats it.
     */
    private String money;
    private String name;
    private String end_time;
    private String min_order_money;
    private int last_stock;
    private int stock;
    private int method;
    private int is_receive;
    private String end_copy_time;
    private String merchant_name;
    /**
     * Stored as a plain int; unlike CouponsListBean.getPartner_id, this class applies no fallback
     * when it is 0.
     */
    private int partner_id;

    public int getIs_receive() {
        return is_receive;
    }

    public void setIs_receive(int is_receive) {
        this.is_receive = is_receive;
    }

    public String getEnd_copy_time() {
        return end_copy_time;
    }

    public void setEnd_copy_time(String end_copy_time) {
        this.end_copy_time = end_copy_time;
    }


    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMoney() {
        return String.valueOf((int) StringUtils.toDouble(money));
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    /**
     * Same truncation as getMoney, so "99.99" is returned as "99".
     */
    public String getMin_order_money() {
        return String.valueOf((int) StringUtils.toDouble(min_order_money));
    }

    public void setMin_order_money(String min_order_money) {
        this.min_order_money = min_order_money;
    }

    public int getLast_stock() {
        return last_stock;
    }

    public void setLast_stock(int last_stock) {
        this.last_stock = last_stock;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public int getPartner_id() {
        return partner_id;
    }

    public void setPartner_id(int partner_id) {
        this.partner_id = partner_id;
    }
}
