package com.ixvera.villagegoods.user.bean;

import java.util.List;

/**
 * A page of the follows or fans list, with the number of rows in all pages.
 */
public class FollowListData {
    public int total;
    public List<FollowListBean> data;
}
