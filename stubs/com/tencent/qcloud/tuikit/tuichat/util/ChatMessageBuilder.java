// Stand-in for TUIKit's ChatMessageBuilder: makes the IM message for a text, custom, image or file message.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class ChatMessageBuilder {
    public static TUIMessageBean buildTextMessage(String text) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createCustomMessage(data.getBytes(), description, extension));
    }

    /**
     * TUIKit first turns a content Uri into a file path. Here only a file Uri's getPath() gives a
     * usable path.
     */
    public static TUIMessageBean buildImageMessage(Uri uri) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createImageMessage(uri.getPath()));
    }

    public static TUIMessageBean buildFileMessage(Uri uri) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createFileMessage(uri.getPath()));
    }
}
