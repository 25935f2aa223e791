package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants;

/**
 * Payload for an outgoing video message. Field names match the keys CustomVideoMessageBean reads.
 */
public class CustomVideoMessage {

    public String businessID = "video";
    public String id;
    public String cover;
    public String title;
    public String userNickName;
    public String userAvatar;

    public int version = TUIChatConstants.version;
}
