/*
 * Serializable response wrapper holding code, message, time and payload; isSucc is true only when
 * code equals 1.
 */
package com.ixvera.villagegoods.base.http;

import java.io.Serializable;

public class MyBaseResponse<T> implements Serializable {

    public int code;
    public String msg;
    public String time;
    public T data;

    public boolean isSucc(){
        if(code == 1){
            return true;
        }
        return false;
    }
}
