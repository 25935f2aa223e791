// Stand-in for TUICalling's TUICallingService ("call" through TUICore): no audio or video runs here; it logs each call the app starts.
package com.tencent.liteav.trtccalling;

import android.util.Log;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.ITUIService;

import java.util.Arrays;
import java.util.Map;

public class TUICallingService implements ITUIService {
    static {
        TUICore.registerService("TUICallingService", new TUICallingService());
    }

    @Override
    public Object onCall(String method, Map<String, Object> param) {
        if ("call".equals(method)) {
            TUICalling.Type type = "video".equals(param.get("type")) ? TUICalling.Type.VIDEO : TUICalling.Type.AUDIO;
            Log.i("TUICalling", type + " call to " + Arrays.toString((String[]) param.get("userIDs")));
        }
        return null;
    }
}
