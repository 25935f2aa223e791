// Stand-in for TUIKit's TUIGroupService: gives the group component the app context.
package com.tencent.qcloud.tuikit.tuigroup;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUILogin;

public class TUIGroupService {
    public static Context getAppContext() {
        return TUILogin.getAppContext();
    }
}
