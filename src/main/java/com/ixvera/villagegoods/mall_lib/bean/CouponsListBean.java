/*
 * Holds one coupon record and smooths over two alternative field names: getName borrows
 * coupon_name and getPartner_id borrows usermerchant_id when their own values are missing. Both
 * getters write the borrowed value back into the field, so once a usable value has been copied the
 * fallback is fixed. The amount getters return whole-number strings.
 */
package com.ixvera.villagegoods.mall_lib.bean;

import android.text.TextUtils;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.villagegoods.base.bean.SelectBean;

import java.io.Serializable;

public class CouponsListBean extends SelectBean implements Serializable {

    private String id;
    private String name;
    private String min_order_money;
    private String money;
    private String end_time;
    /**
     * Source for the fallback in getPartner_id.
     */
    private int usermerchant_id;
    private int status;
    private int is_receive;
    private int type;
    private int cid;
    private int goods_id;
    private String coupon_name;
    private String operationcoupon_id;
    private String merchant_name;
    private int partner_id;

    public String getOperationcoupon_id() {
        return operationcoupon_id;
    }

    public void setOperationcoupon_id(String operationcoupon_id) {
        this.operationcoupon_id = operationcoupon_id;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public int getUsermerchant_id() {
        return usermerchant_id;
    }

    public void setUsermerchant_id(int usermerchant_id) {
        this.usermerchant_id = usermerchant_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_receive() {
        return is_receive;
    }

    public void setIs_receive(int is_receive) {
        this.is_receive = is_receive;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Once a non-empty coupon_name has been copied into name, later setCoupon_name calls no longer
     * affect this getter; while both are empty, each call copies again and returns null or "".
     */
    public String getName() {
        if (TextUtils.isEmpty(name)) {
            name = coupon_name;
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return String.valueOf((int) StringUtils.toDouble(money));
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMin_order_money() {
        // Same truncation, so "49.9" comes back as "49".
        return String.valueOf((int) StringUtils.toDouble(min_order_money));
    }

    public void setMin_order_money(String min_order_money) {
        this.min_order_money = min_order_money;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    /**
     * Zero counts as unset: with partner_id 0 and usermerchant_id 15 the call returns 15 and
     * stores it, so a later setUsermerchant_id no longer changes the result; setPartner_id(0)
     * re-arms the fallback.
     */
    public int getPartner_id() {
        if (partner_id == 0) {
            partner_id = usermerchant_id;
        }
        return partner_id;
    }

    public void setPartner_id(int partner_id) {
        this.partner_id = partner_id;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }
}
