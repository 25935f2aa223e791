/*
 * An empty marker object with no fields; only its type carries meaning.
 */
package com.ixvera.villagegoods.merchant.event;

public class CloseActivityEvent {

    public CloseActivityEvent() {
    }
}
