/*
 * Event carrying an integer type; AccountManger posts it with 0 after IM login succeeds.
 */
package com.ixvera.villagegoods.base.event;

public class TimLoginEvent {

    public int type;

    public TimLoginEvent(int type) {
        this.type = type;
    }
}
