/*
 * Renders after-sale reason options from the list passed in at construction. A selected option is
 * dark text on a rounded light background, and any other option is pale text with no background.
 */
package com.ixvera.villagegoods.order.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.order.R;
import com.ixvera.villagegoods.order.bean.PostSaleTypeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class RefundReasonAdapter extends CommonQuickAdapter<PostSaleTypeBean> {
    public RefundReasonAdapter(List<PostSaleTypeBean> type_list) {
        super(R.layout.item_refund_reason);
        addNewData(type_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PostSaleTypeBean item) {
        if (item.isSelect()) {
            helper.setTextColor(R.id.tv_refund_reason, Color.parseColor("#333333"))
                    .setBackgroundResource(R.id.tv_refund_reason,R.drawable.bg_fafafa_999);
        }else{
            // Background resource 0 removes the background that a recycled view may still have
            // from a selected option.
            helper.setTextColor(R.id.tv_refund_reason, Color.parseColor("#BFBFBF"))
                    .setBackgroundResource(R.id.tv_refund_reason,0);
        }
        helper.setText(R.id.tv_refund_reason,item.getType());
    }
}
