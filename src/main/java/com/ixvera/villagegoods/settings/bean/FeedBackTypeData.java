package com.ixvera.villagegoods.settings.bean;

import java.util.List;

/**
 * The feedback categories answer.
 */
public class FeedBackTypeData {
    public List<FeedbackTypeBean> types;
}
