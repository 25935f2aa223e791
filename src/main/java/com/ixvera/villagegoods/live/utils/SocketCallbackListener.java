package com.ixvera.villagegoods.live.utils;

/** What the room's socket tells its screen; each gets the event's arguments. */
public interface SocketCallbackListener {
    void onConnect(Object... objects);

    void onDisConnect(Object... objects);

    /** A broadcast to the room: a JSON list of what its members sent. */
    void onBroadCastingListener(Object... objects);

    /** The server's answer to "conn" (the room joined). */
    void onHandShakeListener(Object... objects);
}
