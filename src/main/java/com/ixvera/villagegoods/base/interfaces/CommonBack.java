/*
 * Callback pair: one method receives a result, the other an error code and message.
 */
package com.ixvera.villagegoods.base.interfaces;

public interface CommonBack<T> {
    void getSucc(T data);
    void getError(int code, String msg);
}
