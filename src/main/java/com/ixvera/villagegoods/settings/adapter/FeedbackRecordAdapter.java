/*
 * Renders each feedback record into item_feedback_record: its text, category name, formatted time
 * and reply.
 */
package com.ixvera.villagegoods.settings.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.settings.R;
import com.ixvera.villagegoods.settings.bean.FeedbackRecordBean;

/**
 * The account's feedback: text, category, time and the reply once there is one.
 */
public class FeedbackRecordAdapter extends CommonQuickAdapter<FeedbackRecordBean> {
    public FeedbackRecordAdapter(Activity activity) {
        super(R.layout.item_feedback_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackRecordBean item) {
        // create_time is in seconds and is multiplied by 1000 for the millisecond time utility, so
        // 90 becomes 90000. A null or empty reply shows the pending-reply text instead.
        helper.setText(R.id.tv_content, item.getBody())
                .setText(R.id.tv_type, item.getType_name())
                .setText(R.id.tv_time, TimeUtils.millis2String(item.getCreate_time() * 1000, "yyyy-MM-dd HH:mm"))
                .setText(R.id.tv_reply, TextUtils.isEmpty(item.getReply()) ? "待回复" : item.getReply());
    }
}
