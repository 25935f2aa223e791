/*
 * Result-or-error callback whose two outcomes each also carry a loading flag and an untyped extra
 * object.
 */
package com.ixvera.villagegoods.settings.interfaces;

public interface CommonBackLoading<T> {
    /**
     * 请求成功回调
     */
    void getSucc(T t, boolean loading, Object object);

    /**
     * 请求失败回调
     */
    void getError(int errorCode, String errorMessage, boolean loading, Object object);
}
