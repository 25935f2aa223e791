/*
 * Version data returned by the update endpoint, read by AppUpdateCheckUtil to set up the version
 * check.
 */
package com.ixvera.villagegoods.settings.util.bean;

import java.io.Serializable;

public class UpdateBean implements Serializable {
    public int is_force;
    public String readme;
    public String url;
    public String version;
    public String version_name;
    public String app_type;
    public String app_ios_download;
    public String app_size;
    public String app_name;
}
