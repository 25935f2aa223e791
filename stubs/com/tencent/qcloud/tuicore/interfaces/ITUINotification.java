// Stand-in for TUIKit's TUICore ITUINotification: receives the events posted through TUICore.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUINotification {
    void onNotifyEvent(String key, String subKey, Map<String, Object> param);
}
