/*
 * Serializable pair of a string aid and a name, with no logic.
 */
package com.ixvera.villagegoods.merchant.bean;

import java.io.Serializable;

public class EnterYearBean implements Serializable {

    public String aid;
    public String name;
}
