/*
 * Serializable id and name pair, both strings, with no logic.
 */
package com.ixvera.villagegoods.merchant.bean;

import java.io.Serializable;

public class MerchantTypeBean implements Serializable {

    public String id;
    public String name;
}
