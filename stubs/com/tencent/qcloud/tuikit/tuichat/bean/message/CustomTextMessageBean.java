// Stand-in for TUIKit's handling of a custom message whose businessID no component registered: shown by its description.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class CustomTextMessageBean extends TUIMessageBean {
    private String text;

    @Override
    public String onGetDisplayString() {
        return text;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        text = "[" + v2TIMMessage.getCustomElem().getDescription() + "]";
        setExtra(text);
    }
}
