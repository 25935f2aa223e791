// Stand-in for TUIKit's image and file message beans: a message carrying a local file (an image when isImage).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class FileMessageBean extends TUIMessageBean {
    private String path;
    private boolean image;

    @Override
    public String onGetDisplayString() {
        return image ? "[图片]" : "[文件]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        path = v2TIMMessage.getPath();
        image = v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE;
        setExtra(onGetDisplayString());
    }

    public String getPath() {
        return path;
    }

    public boolean isImage() {
        return image;
    }
}
