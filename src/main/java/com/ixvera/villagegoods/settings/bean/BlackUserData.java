package com.ixvera.villagegoods.settings.bean;

import java.util.List;

/**
 * One page of the blacklist.
 */
public class BlackUserData {
    public List<BlackListBean> data;
}
