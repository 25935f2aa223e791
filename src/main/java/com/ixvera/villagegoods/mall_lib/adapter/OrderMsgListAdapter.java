/*
 * Binds one order notification row: a thumbnail, then title, time, content and source text.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import android.widget.ImageView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.OrderMsgListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OrderMsgListAdapter extends CommonQuickAdapter<OrderMsgListBean> {
    public OrderMsgListAdapter() {
        super(R.layout.item_msg_order_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMsgListBean item) {
        ImageLoader.loadNetImage(getContext(), item.getThumb(), (ImageView) helper.getView(R.id.iv_image));
        // The message title goes into the tv_status view.
        helper.setText(R.id.tv_status, item.getTitle())
                .setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_from, item.getFrom());
    }
}
