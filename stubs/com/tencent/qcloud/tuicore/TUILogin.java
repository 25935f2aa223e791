// Stand-in for TUIKit's TUILogin: keeps the app context and logs in and out of the in-memory IM stand-in.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

public class TUILogin {
    private static Context appContext;
    private static int sdkAppId;

    /** The config and listener of the real SDK have no use here; callers pass null. */
    public static void init(Context context, int sdkAppID, Object config, Object listener) {
        appContext = context.getApplicationContext();
        sdkAppId = sdkAppID;
        TUICore.loadServices();
    }

    public static void login(String userId, String userSig, V2TIMCallback callback) {
        V2TIMManager.getInstance().login(userId, userSig, callback);
    }

    public static void logout(V2TIMCallback callback) {
        V2TIMManager.getInstance().logout(callback);
    }

    public static String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    public static int getSdkAppId() {
        return sdkAppId;
    }

    public static Context getAppContext() {
        return appContext;
    }
}
