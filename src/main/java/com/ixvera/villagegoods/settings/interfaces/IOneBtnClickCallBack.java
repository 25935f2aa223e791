/*
 * Single no-argument callback that takes no data and returns nothing.
 */
package com.ixvera.villagegoods.settings.interfaces;

public interface IOneBtnClickCallBack {
    void callBack();
}
