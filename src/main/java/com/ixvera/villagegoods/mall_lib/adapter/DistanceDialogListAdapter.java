/*
 * Shows distance options in a dialog. The selected option gets theme-colored text and a bordered
 * background, while the others get grey text and background resource 0, which clears a background
 * left on a recycled view.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.DistanceDialogListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DistanceDialogListAdapter extends CommonQuickAdapter<DistanceDialogListBean> {

    public DistanceDialogListAdapter() {
        super(R.layout.item_dialog_distance);
    }

    @Override
    protected void convert(BaseViewHolder holder, DistanceDialogListBean item) {
        holder.setText(R.id.tv_distance, item.getDistanceStr())
                .setTextColorRes(R.id.tv_distance, item.isSelect() ? R.color.theme_color : R.color.color_999999)
                .setBackgroundResource(R.id.tv_distance, item.isSelect() ? R.drawable.bg_f6f6f6_999 : 0);
    }
}
