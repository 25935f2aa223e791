// Stand-in for Bugly's CrashReport (com.tencent.bugly.crashreport): a crash-report service, not rebuilt; nothing is collected or sent.
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {
    private CrashReport() {
    }

    public static void initCrashReport(Context context) {
    }
}
