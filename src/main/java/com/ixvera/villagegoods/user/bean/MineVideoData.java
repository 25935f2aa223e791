package com.ixvera.villagegoods.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a user's videos or recipes.
 */
public class MineVideoData implements Serializable {
    public int total;
    public List<MineVideoBean> data;
}
