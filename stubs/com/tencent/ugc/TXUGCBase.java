// Stand-in for the UGC SDK's TXUGCBase: it keeps the licence it is handed and checks it with no server;
// nothing here is unlocked by it.
package com.tencent.ugc;

import android.content.Context;

public class TXUGCBase {
    private static final TXUGCBase INSTANCE = new TXUGCBase();
    private String licenceUrl;
    private String licenceKey;

    public static TXUGCBase getInstance() {
        return INSTANCE;
    }

    public void setLicence(Context context, String url, String key) {
        licenceUrl = url;
        licenceKey = key;
    }
}
