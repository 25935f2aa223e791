package com.ixvera.villagegoods.user.bean;

import com.ixvera.villagegoods.base.bean.UserInfo;

/**
 * The data of the edit-profile answer: the user as saved.
 */
public class UserInfoData {
    public UserInfo userinfo;
}
