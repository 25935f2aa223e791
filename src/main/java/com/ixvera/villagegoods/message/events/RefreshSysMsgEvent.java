package com.ixvera.villagegoods.message.events;

/**
 * The message centre loaded its categories again (unread counts may have changed).
 */
public class RefreshSysMsgEvent {
}
