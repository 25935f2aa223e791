/*
 * Callback pair for results and errors, each also passing a has-next flag and an extra object.
 */
package com.ixvera.villagegoods.base.interfaces;

public interface CommonBackLoading<T> {
    void getSucc(T data, boolean hasNext, Object object);

    void getError(int code, String msg, boolean hasNext, Object object);
}
