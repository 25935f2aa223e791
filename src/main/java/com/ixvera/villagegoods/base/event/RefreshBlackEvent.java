/*
 * Event object carrying one user id string, given at construction.
 */
package com.ixvera.villagegoods.base.event;

public class RefreshBlackEvent {
    public String userId;

    public RefreshBlackEvent(String userId) {
        this.userId = userId;
    }
}
