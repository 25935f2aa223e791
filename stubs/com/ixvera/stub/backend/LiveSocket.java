// Part of the stand-in for the app's server (see Backend): LiveSocket, the live rooms' socket server.
package com.ixvera.stub.backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in for the backend's live-room socket server: a Socket.IO server (netty-socketio) on a free
 * local port, whose address the live rooms' create and enter answers carry as socket_url. A member
 * joins a room with "conn" and the socket_handle of that answer ({"uid","stream"}); the room is
 * told of a viewer's coming (SendMsg, msgtype 0) and going (disconnect). Each "broadcast" a member
 * sends ({"msg":[messages]}: chat, goods change, kick, mute, close, gift) goes to all the room's
 * members as "broadcastingListen" [broadcast] (a CloseLive to the others only: to the anchor it would
 * say the server closed the room); the room keeps the goods on show, a kick's effect
 * and each gift received ("live_gifts"), which {@link LiveOps} answers from.
 */
@SuppressWarnings("unchecked")
public class LiveSocket {

    private static LiveSocket running;

    private final Backend backend;
    private final SocketIOServer server;
    private final Gson gson = new Gson();

    private LiveSocket(Backend backend, int port) {
        this.backend = backend;
        Configuration config = new Configuration();
        config.setHostname(InetAddress.getLoopbackAddress().getHostAddress());
        config.setPort(port);
        server = new SocketIOServer(config);
        server.addEventListener("conn", String.class, (client, handle, ack) -> join(client, handle));
        server.addEventListener("broadcast", String.class, (client, broadcast, ack) -> relay(client, broadcast));
        server.addDisconnectListener(this::leave);
        server.start();
    }

    static synchronized void start(Backend backend) {
        if (running == null) {
            int port;
            try (ServerSocket free = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
                port = free.getLocalPort();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            running = new LiveSocket(backend, port);
        }
    }

    /** The server's address: what create and enter answer as socket_url. */
    public static String url() {
        return "http://" + running.server.getConfiguration().getHostname() + ":" + running.server.getConfiguration().getPort();
    }

    /** How many connections have joined the room of the stream. */
    public static int members(String stream) {
        return running.server.getRoomOperations(stream).getClients().size();
    }

    private void join(SocketIOClient client, String handle) {
        Map<String, Object> member = gson.fromJson(handle, Map.class);
        String uid = String.valueOf(member.get("uid"));
        String stream = String.valueOf(member.get("stream"));
        client.set("uid", uid);
        client.set("stream", stream);
        client.joinRoom(stream);
        if (!uid.equals(stream)) {
            synchronized (backend.store) {
                Map<String, Object> room = LiveOps.room(backend, stream);
                LiveOps.addOnce((List<String>) room.get("viewers"), uid);
                LiveOps.addOnce((List<String>) room.get("visitors"), uid);
            }
            Map<String, Object> user = backend.store.first("users", u -> uid.equals(String.valueOf(u.get("id"))));
            Map<String, Object> about = new LinkedHashMap<>();
            about.put("id", uid);
            about.put("user_nickname", user == null ? "" : user.get("user_nickname"));
            Map<String, Object> message = message("SendMsg", "0", uid, about);
            message.put("uname", about.get("user_nickname"));
            message.put("uhead", user == null ? "" : user.get("head_img"));
            send(stream, message);
        }
        client.sendEvent("conn", "ok");
    }

    private void relay(SocketIOClient client, String broadcast) {
        String stream = client.get("stream");
        if (stream == null) {
            return;
        }
        Map<String, Object> room = LiveOps.room(backend, stream);
        List<Map<String, Object>> messages = (List<Map<String, Object>>) gson.fromJson(broadcast, Map.class).get("msg");
        boolean closing = false;
        for (Map<String, Object> message : messages) {
            Object method = message.get("_method_");
            closing |= "CloseLive".equals(method);
            synchronized (backend.store) {
                if ("LiveModGoods".equals(method) && "1".equals(message.get("action"))) {
                    room.put("selling", message.get("goods_id"));
                } else if ("LiveModGoods".equals(method)) {
                    room.remove("selling");
                } else if ("KickUser".equals(method)) {
                    ((List<String>) room.get("viewers")).remove(String.valueOf(message.get("touid")));
                }
            }
            if ("SendGift".equals(method)) {
                Map<String, Object> gift = gson.fromJson(String.valueOf(message.get("ct")), Map.class);
                gift.put("stream", stream);
                gift.put("user_nickname", message.get("uname"));
                gift.put("time", System.currentTimeMillis());
                backend.store.add("live_gifts", gift);
            }
        }
        boolean toOthers = closing;
        server.getRoomOperations(stream).sendEvent("broadcastingListen",
                (Predicate<SocketIOClient>) member -> toOthers && member.getSessionId().equals(client.getSessionId()),
                Collections.singletonList(broadcast));
    }

    private void leave(SocketIOClient client) {
        String uid = client.get("uid");
        String stream = client.get("stream");
        if (uid == null || uid.equals(stream)) {
            return;
        }
        synchronized (backend.store) {
            ((List<String>) LiveOps.room(backend, stream).get("viewers")).remove(uid);
        }
        Map<String, Object> about = new LinkedHashMap<>();
        about.put("id", uid);
        send(stream, message("disconnect", "1", uid, about));
    }

    /** A message of the server's own, about a user (ct, as JSON text). */
    private Map<String, Object> message(String method, String action, String uid, Map<String, Object> about) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("_method_", method);
        message.put("action", action);
        message.put("msgtype", "0");
        message.put("uid", uid);
        message.put("ct", gson.toJson(about));
        return message;
    }

    private void send(String stream, Map<String, Object> message) {
        String broadcast = gson.toJson(Collections.singletonMap("msg", Collections.singletonList(message)));
        server.getRoomOperations(stream).sendEvent("broadcastingListen", Collections.singletonList(broadcast));
    }
}
