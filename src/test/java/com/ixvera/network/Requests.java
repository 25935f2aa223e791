package com.ixvera.network;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

/**
 * For tests: waits until every request sent has run its callback on the (paused) main looper.
 */
public class Requests {

    /** Forgets requests of earlier tests, whose callbacks went with their main looper. */
    public static void reset() {
        ProRequest.pending.clear();
    }

    /**
     * The main looper runs first: what a tap posted there (a dialog's button, say) may send a
     * request; then until no request is left, each callback and what it posts.
     */
    public static void awaitAll() throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!ProRequest.pending.isEmpty()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("requests still running");
            }
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
