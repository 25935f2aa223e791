/*
 * Serializable holder for one entry option; aid is an int, while money, goods_num and
 * merchant_ratio are strings.
 */
package com.ixvera.villagegoods.merchant.bean;

import java.io.Serializable;

public class EnterTypeBean implements Serializable {


    public int aid;
    public String name;
    public String description;
    public String money;
    public String goods_num;
    public String merchant_ratio;
}
