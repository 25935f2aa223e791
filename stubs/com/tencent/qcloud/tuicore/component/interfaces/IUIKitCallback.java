// Stand-in for TUIKit's IUIKitCallback: the result of a TUIKit provider or presenter call.
package com.tencent.qcloud.tuicore.component.interfaces;

public abstract class IUIKitCallback<T> {
    public void onSuccess(T data) {
    }

    public void onError(String module, int errCode, String errMsg) {
    }
}
