/*
 * A blocked user's id, nickname and avatar image address.
 */
package com.ixvera.villagegoods.settings.bean;

/**
 * A blocked user.
 */
public class BlackListBean {
    public String id;
    public String user_nickname;
    public String head_img;
}
