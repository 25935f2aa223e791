/*
 * Selectable option row for ReportAdapter; isSelect picks the highlighted style.
 */
package com.ixvera.villagegoods.home.bean;

import java.io.Serializable;

public class ReportData implements Serializable {

    public boolean isSelect;
    public int aid;
    public String name;
}
