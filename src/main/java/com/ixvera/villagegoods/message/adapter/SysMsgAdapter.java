/*
 * Fills one item_msg row per MsgListBean and registers the row's left area and delete button for
 * child clicks, so the screen owning the adapter decides what a tap on either does.
 */
package com.ixvera.villagegoods.message.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.villagegoods.message.R;
import com.ixvera.villagegoods.message.bean.MsgListBean;

/**
 * The message centre's categories: logo, name, latest message, time and unread count, with a
 * delete button.
 */
public class SysMsgAdapter extends CommonQuickAdapter<MsgListBean> {
    public SysMsgAdapter() {
        super(R.layout.item_msg);
        // These ids must exist in item_msg; the owner's child-click listener tells them apart by
        // view id.
        addChildClickViewIds(R.id.ll_left, R.id.tv_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgListBean item) {
        ImageLoader.loadNetImage(getContext(), item.getLogo(), (ImageView) helper.getView(R.id.iv_logo));
        // The badge shows the unread count and is hidden at zero or below, so a count of 0 shows
        // no badge while 3 shows 3.
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_msgNum, String.valueOf(item.getNum()))
                .setGone(R.id.tv_msgNum, item.getNum() <= 0);
    }
}
