package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants;

/**
 * Payload for an outgoing business card message. Field names match the keys CustomBusinessCardMessageBean reads.
 */
public class CustomBusinessCardMessage {

    public String businessID = "business_card";
    public String toNickName;
    public String userAvatar;
    public String userId;
    public String userNickName;

    public int version = TUIChatConstants.version;
}
