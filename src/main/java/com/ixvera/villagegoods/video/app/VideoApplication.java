/*
 * Application class for the video module: on creation it stores the application and its context in
 * static fields, and its initSdk sets up the user manager context, the license, UGCKit and
 * UGCKit's base API, in that order.
 */
package com.ixvera.villagegoods.video.app;

import android.app.Application;
import android.content.Context;

import com.ixvera.villagegoods.base.app.BaseApp;
import com.ixvera.villagegoods.video.manager.LicenseManager;
import com.tencent.qcloud.ugckit.UGCKit;
import com.tencent.qcloud.ugckit.utils.TCUserMgr;

public class VideoApplication extends BaseApp {

    @Override
    public void onCreate() {
        super.onCreate();
        initModuleApp(this);
    }
    /**
     * Static handles filled by initModuleApp; they stay null until it runs.
     */
    public static  Context mContext;
    public static Application instance;
    @Override
    public void initModuleApp(Application application) {
        instance=application;
        mContext=application.getApplicationContext();
    }

    @Override
    public void initSdk(Application application) {
        TCUserMgr.getInstance().initContext(application.getApplicationContext());
        LicenseManager.setLicense(application);
        UGCKit.init(application);

        UGCKit.setBaseApi("https://api.videoapp.example");
    }

}
