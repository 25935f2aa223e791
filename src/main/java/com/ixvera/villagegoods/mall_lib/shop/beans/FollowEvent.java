package com.ixvera.villagegoods.mall_lib.shop.beans;

/** Posted when the user follows or unfollows a shop: the shop's merchant id and the new state. */
public class FollowEvent {
    private final String userId;
    private final int follow;

    public FollowEvent(String userId, int follow) {
        this.userId = userId;
        this.follow = follow;
    }

    public String getUserId() {
        return userId;
    }

    public int getFollow() {
        return follow;
    }
}
