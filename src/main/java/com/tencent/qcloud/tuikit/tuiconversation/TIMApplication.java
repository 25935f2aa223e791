/*
 * On create, keeps the application and its context in static fields for use elsewhere; the initSdk
 * override initializes TUILogin.
 */
package com.tencent.qcloud.tuikit.tuiconversation;

import android.app.Application;
import android.content.Context;

import com.ixvera.villagegoods.base.app.BaseApp;
import com.tencent.qcloud.tuicore.TUILogin;

public class TIMApplication extends BaseApp {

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
        mContext=instance.getApplicationContext();



    }

    @Override
    public void initSdk(Application application) {
        // Passes 0 as the app id and null for both remaining arguments.
        TUILogin.init(application, 0 /* SDKAppID */, null, null);

    }


}
