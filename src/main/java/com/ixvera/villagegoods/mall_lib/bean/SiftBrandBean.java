/*
 * Extends SelectBean and adds public aid, logo and name fields, and is serializable.
 */
package com.ixvera.villagegoods.mall_lib.bean;

import com.ixvera.villagegoods.base.bean.SelectBean;

import java.io.Serializable;

public class SiftBrandBean extends SelectBean implements Serializable {

    public int aid;
    public String logo;
    public String name;
}
