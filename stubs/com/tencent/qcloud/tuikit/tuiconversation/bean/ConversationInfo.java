// Stand-in for TUIKit's ConversationInfo: one row of the conversation list.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import java.io.Serializable;

/**
 * Keeps the last message only as its text and time and holds no unread count, unlike TUIKit's
 * ConversationInfo, which also carries the last message itself and the unread count.
 */
public class ConversationInfo implements Serializable {
    private String conversationId;
    private String id;
    private boolean isGroup;
    private String title;
    private String iconPath;
    private String lastMessageText;
    private long lastMessageTime;
    private boolean top;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    /** The user id (C2C) or group id. */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getLastMessageText() {
        return lastMessageText;
    }

    public void setLastMessageText(String lastMessageText) {
        this.lastMessageText = lastMessageText;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }
}
