/*
 * Binds each OrderMessage to one item_order_message_list row, loading its thumb from the network
 * into the icon and copying the four text fields unchanged.
 */
package com.ixvera.villagegoods.message.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.villagegoods.message.R;
import com.ixvera.villagegoods.message.bean.OrderMessageData;

/**
 * Order messages: title, text, shop, goods picture and time.
 */
public class OrderMessageListAdapter extends CommonQuickAdapter<OrderMessageData.OrderMessage> {
    public OrderMessageListAdapter() {
        super(R.layout.item_order_message_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMessageData.OrderMessage item) {
        // ImageLoader fetches the picture from the thumb URL each time a row is bound, recycled
        // rows included.
        ImageLoader.loadNetImage(getContext(), item.thumb, (ImageView) helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_content, item.content)
                .setText(R.id.tv_message_from, item.store_name)
                .setText(R.id.tv_time, item.create_time);
    }
}
