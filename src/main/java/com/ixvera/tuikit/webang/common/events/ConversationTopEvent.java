package com.ixvera.tuikit.webang.common.events;

/**
 * Posted on EventBus after a conversation's pinned state was saved.
 */
public class ConversationTopEvent {
}
