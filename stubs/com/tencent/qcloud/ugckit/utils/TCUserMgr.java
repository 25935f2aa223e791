// Stand-in for UGCKit's TCUserMgr: keeps the context the video module gives it.
package com.tencent.qcloud.ugckit.utils;

import android.content.Context;

public class TCUserMgr {
    private static final TCUserMgr INSTANCE = new TCUserMgr();
    private Context context;

    public static TCUserMgr getInstance() {
        return INSTANCE;
    }

    public void initContext(Context context) {
        this.context = context;
    }
}
