/*
 * Serializable name with an isSelect flag, which is false until it is set.
 */
package com.ixvera.villagegoods.merchant.bean;

import java.io.Serializable;

public class ServerShopBean implements Serializable {

    public String name;
    public boolean isSelect;
}
