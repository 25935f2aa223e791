package com.tencent.qcloud.tuikit.tuichat.events;

/**
 * Posted on EventBus after a chat's history is cleared, so an open chat page for that chat empties.
 */
public class MsgClearEvent {
    private final String chatId;

    public MsgClearEvent(String chatId) {
        this.chatId = chatId;
    }

    public String getChatId() {
        return chatId;
    }
}
