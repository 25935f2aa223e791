/*
 * Event object carrying one follow flag, given at construction.
 */
package com.ixvera.villagegoods.base.event;

public class RefreshFollowEvent {
    public boolean isFollow;

    public RefreshFollowEvent(boolean isFollow) {
        this.isFollow = isFollow;
    }
}
