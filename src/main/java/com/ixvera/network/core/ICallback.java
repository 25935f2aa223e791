package com.ixvera.network.core;

/**
 * The answer of a request, run on the main thread. onSuccess gets the body parsed into T (read off
 * the implementing class's type argument) whatever its code; onFail gets transport errors, HTTP
 * errors and bodies that don't parse into T.
 */
public interface ICallback<T> {

    void onSuccess(T data);

    void onFail(int code, String msg);
}
