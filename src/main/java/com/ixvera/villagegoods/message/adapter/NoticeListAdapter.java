/*
 * Binds each NoticeMessage to one item_notice_list row, copying its title, creation time and
 * content into three text views; the id and image URL are not shown.
 */
package com.ixvera.villagegoods.message.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.message.R;
import com.ixvera.villagegoods.message.bean.NoticeMessage;

/**
 * Platform notices: title, time and text.
 */
public class NoticeListAdapter extends CommonQuickAdapter<NoticeMessage> {
    public NoticeListAdapter() {
        super(R.layout.item_notice_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeMessage item) {
        // The server's time string is shown as it comes, with no formatting.
        helper.setText(R.id.tv_notice_title, item.getTitle())
                .setText(R.id.tv_notice_time, item.getCreate_time())
                .setText(R.id.tv_notice_content, item.getContent());
    }
}
