/*
 * Declares two hooks, initSdk and initModuleApp, that each concrete application class implements.
 */
package com.ixvera.villagegoods.base.app;

import android.app.Application;

public abstract class BaseApp extends Application {
    public abstract void initSdk(Application application);

    public abstract void initModuleApp(Application application);
}
