/*
 * Opens a second socket.io connection to a live room for tests, joins the room of a stream as a
 * given user, and queues every message that room broadcasts so a test can wait for one by its
 * method. The constructor registers the join handshake and the broadcast listener before
 * connecting, then blocks until the server answers the join. Messages arrive on the socket's own
 * thread and go into a blocking queue that next drains. send emits as a member does, and close
 * disconnects.
 */
package com.ixvera.villagegoods.live;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.reflect.TypeToken;
import com.ixvera.base.utils.JSONUtils;
import com.ixvera.stub.backend.LiveSocket;
import com.ixvera.villagegoods.live.bean.SocketBroadcastResponse;
import com.ixvera.villagegoods.live.bean.SocketMessage;
import com.ixvera.villagegoods.live.utils.SocketBroadcastManager;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import io.socket.client.IO;
import io.socket.client.Socket;

/** For tests: the other side of a live room, a second connection to the room's socket server. */
class RoomPeer implements AutoCloseable {

    private final Socket socket;
    /**
     * Filled from the socket's event thread and drained by next on the test thread, so it needs a
     * thread-safe queue.
     */
    private final BlockingQueue<SocketMessage> received = new LinkedBlockingQueue<>();

    /** Joins the room of the stream as user uid. */
    RoomPeer(String uid, String stream) throws Exception {
        IO.Options options = new IO.Options();
        options.transports = new String[]{"websocket"};
        // forceNew makes socket.io build a new connection rather than reuse a cached one for the
        // same URL.
        options.forceNew = true;
        socket = IO.socket(LiveSocket.url(), options);
        CountDownLatch joined = new CountDownLatch(1);
        // The join request goes out only once connected; the server's reply on the same "conn"
        // event is what releases the latch.
        socket.on(Socket.EVENT_CONNECT, args -> socket.emit("conn", "{\"uid\":\"" + uid + "\",\"stream\":\"" + stream + "\"}"));
        socket.on("conn", args -> joined.countDown());
        socket.on("broadcastingListen", args -> {
            // Each broadcast arrives as escaped JSON text in args[0]; it is unescaped, then parsed
            // as a list of responses.
            List<SocketBroadcastResponse> responses = JSONUtils.parseBean(SocketBroadcastManager.getUnescapeJson(String.valueOf(args[0])),
                    new TypeToken<List<SocketBroadcastResponse>>() {
                    }.getType());
            for (SocketBroadcastResponse response : responses) {
                // Flattens every response's msg list into the queue in arrival order.
                received.addAll(response.msg);
            }
        });
        socket.connect();
        // Fails the test if the join is not answered within 10 s.
        assertTrue("joined the room", joined.await(10, TimeUnit.SECONDS));
    }

    /** The next message of this method the room sent (others skipped), waiting up to 10 s. */
    SocketMessage next(String method) throws InterruptedException {
        // The deadline is fixed once, so skipped messages do not extend the total wait.
        long end = System.currentTimeMillis() + 10000;
        SocketMessage message;
        do {
            // Math.max keeps the timeout at least 1 ms once the deadline has passed, so the final
            // poll returns null instead of waiting again.
            message = received.poll(Math.max(1, end - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
        } while (message != null && !method.equals(message._method_));
        // A null message means the deadline ran out.
        assertNotNull("no " + method + " reached the room", message);
        return message;
    }

    /** Broadcasts to the room as the app's members do. */
    void send(String broadcast) {
        socket.emit("broadcast", broadcast);
    }

    @Override
    public void close() {
        socket.disconnect();
    }
}
