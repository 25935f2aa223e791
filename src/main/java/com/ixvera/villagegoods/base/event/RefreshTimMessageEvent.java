/*
 * Event type with no fields and an empty constructor; it carries nothing.
 */
package com.ixvera.villagegoods.base.event;

public class RefreshTimMessageEvent {
    public RefreshTimMessageEvent() {
    }
}
