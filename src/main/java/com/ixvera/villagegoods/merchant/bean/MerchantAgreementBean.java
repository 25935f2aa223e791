/*
 * Serializable holder of an agreement's name and its content text.
 */
package com.ixvera.villagegoods.merchant.bean;

import java.io.Serializable;

public class MerchantAgreementBean implements Serializable {

    public String name;
    public String content;
}
