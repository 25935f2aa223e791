/*
 * Callback with one no-argument method, invoked without passing any data.
 */
package com.ixvera.villagegoods.base.interfaces;

/**
 * <p>描述：单个按钮点击接口<p>
 */
public interface IOneBtnClickCallBack {
    void callBack();
}
