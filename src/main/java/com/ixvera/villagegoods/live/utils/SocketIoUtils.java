package com.ixvera.villagegoods.live.utils;

import android.util.Log;

import java.net.URISyntaxException;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * The live room's one socket (Socket.IO) to the server at the room's socket_url. Its events go to
 * the listener set: connect, disconnect, "broadcastingListen" (the room's broadcasts) and "conn"
 * (the server's answer to joining). Messages go out with {@link #sendMsg}.
 */
public class SocketIoUtils {

    private static final SocketIoUtils INSTANCE = new SocketIoUtils();

    private Socket mSocket;
    private SocketCallbackListener mListener;

    public static SocketIoUtils getInstance() {
        return INSTANCE;
    }

    public SocketIoUtils setSocketCallbackListener(SocketCallbackListener listener) {
        mListener = listener;
        return this;
    }

    /** Connects to the room's server, leaving any earlier room's socket. */
    public void connect(String url) {
        onDestroy();
        try {
            IO.Options options = new IO.Options();
            options.transports = new String[]{"websocket"};
            options.forceNew = true;
            mSocket = IO.socket(url, options);
        } catch (URISyntaxException e) {
            Log.e("SocketIoUtils", "bad socket url " + url, e);
            return;
        }
        SocketCallbackListener listener = mListener;
        mSocket.on(Socket.EVENT_CONNECT, args -> listener.onConnect(args));
        mSocket.on(Socket.EVENT_DISCONNECT, args -> listener.onDisConnect(args));
        mSocket.on("broadcastingListen", args -> listener.onBroadCastingListener(args));
        mSocket.on("conn", args -> listener.onHandShakeListener(args));
        mSocket.connect();
    }

    /** Emits the event with the JSON text; nothing without a socket. */
    public void sendMsg(String event, String json) {
        if (mSocket != null) {
            mSocket.emit(event, json);
        }
    }

    /** Leaves the room: the socket is closed and forgotten. */
    public void onDestroy() {
        if (mSocket != null) {
            mSocket.off();
            mSocket.disconnect();
            mSocket = null;
        }
    }
}
