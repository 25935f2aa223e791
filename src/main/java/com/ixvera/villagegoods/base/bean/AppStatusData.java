/*
 * Serializable pair of string fields for a shelf status and a version.
 */
package com.ixvera.villagegoods.base.bean;

import java.io.Serializable;

public class AppStatusData implements Serializable {
    public String shelf_status;
    public String version;
}
