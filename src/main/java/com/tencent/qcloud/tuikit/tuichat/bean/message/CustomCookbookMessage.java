package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants;

/**
 * Payload for an outgoing recipe message. Field names match the keys CustomCookbookMessageBean reads.
 */
public class CustomCookbookMessage {

    public String businessID = "cookbook";
    public String id;
    public String cover;
    public String title;
    public String viewVolume;
    public String collectionVolume;

    public int version = TUIChatConstants.version;
}
