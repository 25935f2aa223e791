/*
 * Coupon id and name; VideoSelectAdapter shows the name as a label.
 */
package com.ixvera.villagegoods.mall_lib.select.bean;

import java.io.Serializable;

/**
 * <pre>
 * 商品优惠券
 * </pre>
 */
public class GoodsCouponBean implements Serializable {

    public String id;
    public String name;

}
