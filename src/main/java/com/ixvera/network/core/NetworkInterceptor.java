package com.ixvera.network.core;

/**
 * Sees the body of every response, on the main thread, before the request's callback.
 */
public interface NetworkInterceptor {

    void interceptor(String responseStr);
}
