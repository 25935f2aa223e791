/*
 * Shows a list of CancelBean cancellation reasons, one row per reason, with a check icon on the
 * right that follows each bean's selected flag.
 */
package com.ixvera.villagegoods.order.adapter;

import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.order.R;
import com.ixvera.villagegoods.order.bean.CancelBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * the item_order_det_cancel
 */
public class CancelOrderAdapter extends CommonQuickAdapter<CancelBean> {

    public CancelOrderAdapter(List<CancelBean> reason) {
        super(R.layout.item_order_det_cancel);
        // The reasons passed in go to addNewData here, so the adapter already holds them when
        // first shown.
        addNewData(reason);
    }

    @Override
    protected void convert(BaseViewHolder helper, CancelBean item) {
        helper.setText(R.id.tv_reason, item.getReason());
        // Both branches set the right-side drawable, so a recycled row never keeps the icon of the
        // item it showed before.
        if (item.isSelect()) {
            ((TextView)helper.getView(R.id.tv_reason)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_check_selected, 0);
        } else {
            ((TextView)helper.getView(R.id.tv_reason)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_check_unselected, 0);
        }
    }

}
