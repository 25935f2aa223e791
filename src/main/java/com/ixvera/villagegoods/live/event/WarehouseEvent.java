/*
 * Event object carrying a single integer count in its public num field.
 */
package com.ixvera.villagegoods.live.event;

public class WarehouseEvent {
    public int num;

    public WarehouseEvent(int num) {
        this.num = num;
    }
}
