package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants;

/**
 * Payload for an outgoing live message. Field names match the keys CustomLiveMessageBean reads.
 */
public class CustomLiveMessage {

    public String businessID = "live";
    public String id;
    public String cover;
    public String title;
    public String userNickName;
    public String userAvatar;

    public int version = TUIChatConstants.version;
}
