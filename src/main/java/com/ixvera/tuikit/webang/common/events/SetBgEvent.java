package com.ixvera.tuikit.webang.common.events;

/**
 * Posted on EventBus when the user picks a chat background (chat id and image URL).
 */
public class SetBgEvent {
    private final String chatId;
    private final String url;

    public SetBgEvent(String chatId, String url) {
        this.chatId = chatId;
        this.url = url;
    }

    public String getChatId() {
        return chatId;
    }

    public String getUrl() {
        return url;
    }
}
