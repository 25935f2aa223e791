/*
 * Serializable record with an int aid and an int status; name, description, money, classify and
 * create_time are strings.
 */
package com.ixvera.villagegoods.merchant.bean;

import java.io.Serializable;

public class MerchantIndustryBean implements Serializable {

    public int aid;
    public String name;
    public String description;
    public String money;
    public String classify;
    public int status;
    public String create_time;
}
