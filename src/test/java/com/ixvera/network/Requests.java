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

    public static void awaitAll() throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!ProRequest.pending.isEmpty()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("requests still running");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
