/*
 * Draws a vertical logistics timeline from the trace list, styling each row by its index. Index 0
 * gets highlighted dot drawables and darker text, and every other row gets muted drawables and
 * lighter text.
 */
package com.ixvera.villagegoods.order.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.order.R;
import com.ixvera.villagegoods.order.bean.LogisticsBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ViewLogisticsAdapter extends CommonQuickAdapter<LogisticsBean.Traces> {


    public ViewLogisticsAdapter() {
        super(R.layout.item_view_logistics);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LogisticsBean.Traces item) {
        holder.setText(R.id.tv_title, item.getAcceptStation()).setText(R.id.tv_time, item.getAcceptTime());
        // The position comes from looking the item up in the data list. The connector above is
        // hidden on the first row and the one below on the last, so the line starts and ends at
        // the outer dots. Example: with three traces, row 0 has no top line and row 2 no bottom
        // line; a single trace shows neither.
        holder.setBackgroundResource(R.id.v_1, getItemPosition(item) == 0 ? R.drawable.shape_1a1dc070_999 : R.drawable.shape_33999999_999)
                .setBackgroundResource(R.id.v_2, getItemPosition(item) == 0 ? R.drawable.bg_theme_999 : R.drawable.bg_bfbfbf_999)
                .setVisible(R.id.v_line1, getItemPosition(item) == 0 ? false : true)
                .setVisible(R.id.v_line2, getItemPosition(item) == getData().size() - 1 ? false : true)
                .setTextColorRes(R.id.tv_title, getItemPosition(item) == 0 ? R.color.color_333333 : R.color.color_999999)
                .setTextColorRes(R.id.tv_time, getItemPosition(item) == 0 ? R.color.color_999999 : R.color.color_BFBFBF);
        // Both connector views use software layers, so they are drawn without hardware
        // acceleration.
        holder.getView(R.id.v_line1).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        holder.getView(R.id.v_line2).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
}
