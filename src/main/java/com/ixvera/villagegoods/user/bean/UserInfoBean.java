package com.ixvera.villagegoods.user.bean;

import com.ixvera.villagegoods.base.bean.UserInfo;
import com.ixvera.villagegoods.base.http.MyBaseResponse;

/**
 * The answer of the user info endpoint: data is the user.
 */
public class UserInfoBean extends MyBaseResponse<UserInfo> {
}
