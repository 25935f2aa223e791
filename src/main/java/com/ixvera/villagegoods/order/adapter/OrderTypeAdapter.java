/*
 * Shows order category tabs: the selected tab has theme-coloured text and a visible indicator
 * view, and the others are grey with it hidden. setSelected moves the selection by index and
 * redraws the list.
 */
package com.ixvera.villagegoods.order.adapter;

import androidx.annotation.NonNull;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.order.R;
import com.ixvera.villagegoods.order.bean.OrderTypeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OrderTypeAdapter extends CommonQuickAdapter<OrderTypeBean> {


    public OrderTypeAdapter() {
        super(R.layout.item_order_type);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderTypeBean item) {
        helper.setText(R.id.tv_type, item.getTitle());

        if (item.isSelected) {
            helper.setTextColorRes(R.id.tv_type, R.color.theme_color)
                    .setVisible(R.id.tv_type_view, true);

        } else {
            helper.setTextColorRes(R.id.tv_type, R.color.color_666666)
                    .setVisible(R.id.tv_type_view, false);
        }

    }

    /**
     * Marks only the item at position as selected and clears all others, so a position outside the
     * list leaves no tab selected. A full refresh is needed because the previously selected tab
     * changes too.
     */
    public void setSelected(int position) {

        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelected(position == i);
        }

        notifyDataSetChanged();
    }

}
