/*
 * Serializable name plus an isSelect flag, false by default; it has the same shape as
 * ServerShopBean.
 */
package com.ixvera.villagegoods.merchant.bean;

import java.io.Serializable;

public class WeekDayBean implements Serializable {
    public String name;
    public boolean isSelect;
}
