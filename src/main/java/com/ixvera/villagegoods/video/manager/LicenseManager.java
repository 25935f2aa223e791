package com.ixvera.villagegoods.video.manager;

import android.app.Application;

import com.tencent.ugc.TXUGCBase;

/**
 * Hands the UGC SDK the app's licence: its URL and key are settings (system properties
 * ugc.licence.url and ugc.licence.key), which the build does not set.
 */
public class LicenseManager {

    public static void setLicense(Application application) {
        TXUGCBase.getInstance().setLicence(application, System.getProperty("ugc.licence.url"), System.getProperty("ugc.licence.key"));
    }
}
