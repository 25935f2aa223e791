package com.ixvera.villagegoods.live.app;

import android.app.Application;
import android.content.Context;

import com.ixvera.villagegoods.base.app.BaseApp;

/**
 * The live module's start: it keeps the application in static fields (null until initModuleApp
 * runs) and has no SDK to set up.
 */
public class LiveApplication extends BaseApp {
    public static Application instance;
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        initModuleApp(this);
    }

    @Override
    public void initModuleApp(Application application) {
        instance = application;
        mContext = application.getApplicationContext();
    }

    @Override
    public void initSdk(Application application) {
    }
}
