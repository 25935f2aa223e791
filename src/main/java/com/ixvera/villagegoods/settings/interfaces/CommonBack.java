/*
 * Callback receiving either a typed result or an error code with a message.
 */
package com.ixvera.villagegoods.settings.interfaces;

public interface CommonBack<T>{

    void getSucc(T obj);

    void getError(int code, String msg);
}
