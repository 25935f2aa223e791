package com.ixvera.villagegoods.base.utils;

import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The link the app was opened with (villagegoods://...), kept until the main screen handles it.
 */
public class UriUtils {
    public static Uri uri;

    /**
     * Opens the screen the pending link's path names, with its query parameters as extras, once.
     */
    public static void initUri() {
        if (uri == null) {
            return;
        }
        Uri link = uri;
        uri = null;
        String path = link.getPath();
        if (path == null || path.isEmpty()) {
            return;
        }
        Postcard postcard = ARouter.getInstance().build(path);
        for (String name : link.getQueryParameterNames()) {
            postcard.withString(name, link.getQueryParameter(name));
        }
        postcard.navigation();
    }
}
