/*
 * On creation, stores the application and its application context in public static fields through
 * initModuleApp. onCreate does not call initSdk, and its body here is empty.
 */
package com.ixvera.villagegoods.base.app;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends BaseApp {

    public static Context mContext;
    public static Application instance = null;

    @Override
    public void onCreate() {
        super.onCreate();
        initModuleApp(this);
    }

    @Override
    public void initSdk(Application application) {
    }


    @Override
    public void initModuleApp(Application application) {
        // Both statics are written here, so they hold null until onCreate has run.
        BaseApplication.instance = application;
        mContext = application.getApplicationContext();
    }


}
