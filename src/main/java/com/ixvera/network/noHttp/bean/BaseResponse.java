package com.ixvera.network.noHttp.bean;

import java.io.Serializable;

/**
 * The envelope of every answer: code 1 is success, msg the server's message.
 */
public class BaseResponse implements Serializable {

    public int code;
    public String msg;

    public boolean isSucc() {
        return code == 1;
    }
}
