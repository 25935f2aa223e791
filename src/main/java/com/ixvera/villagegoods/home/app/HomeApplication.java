/*
 * Module application that, once created, stores itself and its application context in static
 * fields. It also copies BaseRequestApi.URL_HOST into AppConfig.URL_HOST so both share one host.
 */
package com.ixvera.villagegoods.home.app;

import android.app.Application;
import android.content.Context;

import com.ixvera.lib.tiktok.base.AppConfig;
import com.ixvera.villagegoods.base.app.BaseApp;
import com.ixvera.villagegoods.base.app.BaseRequestApi;

public class HomeApplication extends BaseApp {


    public static Application instance = null;

    public static Context mContext;

    @Override
    public void initSdk(Application mApplication) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // BaseApp's startup runs first. The statics stay null until this call completes.
        initModuleApp(this);
    }

    @Override
    public void initModuleApp(Application application) {
        instance = application;
        mContext = application.getApplicationContext();
        AppConfig.URL_HOST = BaseRequestApi.URL_HOST;
    }
}
