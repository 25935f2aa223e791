package com.ixvera.network.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

/**
 * An answer with typed data.
 */
public class BaseBean<T> extends BaseResponse {

    public T data;

    /** The flag callers pass does not change the test: code 1 is success. */
    public boolean isSucc(boolean flag) {
        return isSucc();
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }
}
