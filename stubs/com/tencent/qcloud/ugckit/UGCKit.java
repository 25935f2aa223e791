// Stand-in for UGCKit's UGCKit: keeps the application and the base API address the app gives it.
package com.tencent.qcloud.ugckit;

import android.app.Application;

public class UGCKit {
    private static Application application;
    private static String baseApi;

    public static void init(Application app) {
        application = app;
    }

    public static Application getAppContext() {
        return application;
    }

    public static void setBaseApi(String api) {
        baseApi = api;
    }

    public static String getBaseApi() {
        return baseApi;
    }
}
