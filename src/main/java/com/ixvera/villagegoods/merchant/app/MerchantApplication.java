/*
 * Application subclass that, after the base class's onCreate, stores itself and its application
 * context in static fields so other code can read them without a Context being passed in. Its
 * initSdk does nothing.
 */
package com.ixvera.villagegoods.merchant.app;

import android.app.Application;
import android.content.Context;

import com.ixvera.villagegoods.base.app.BaseApp;

public class MerchantApplication extends BaseApp {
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
