/*
 * Event object carrying a single integer type, given at construction.
 */
package com.ixvera.villagegoods.base.event;

public class PaySuccessEvent {

    public int type;

    public PaySuccessEvent(int type) {
        this.type = type;
    }
}
