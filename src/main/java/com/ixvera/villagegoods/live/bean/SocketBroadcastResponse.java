package com.ixvera.villagegoods.live.bean;

import java.util.List;

/** What one member of the room broadcast: its messages. */
public class SocketBroadcastResponse {
    public List<SocketMessage> msg;
}
