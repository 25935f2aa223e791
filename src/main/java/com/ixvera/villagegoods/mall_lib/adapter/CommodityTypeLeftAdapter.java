/*
 * Draws the left category column. The item whose isSelect is true gets a marker line,
 * theme-colored bold text and a white background; all others get normal grey-background rows.
 * Selection lives on each CommodityTypeBean, so callers change isSelect on the beans and then
 * refresh this adapter.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.CommodityTypeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CommodityTypeLeftAdapter extends CommonQuickAdapter<CommodityTypeBean> {


    public CommodityTypeLeftAdapter() {
        super(R.layout.item_commodity_type_left);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommodityTypeBean item) {
        ((TextView) holder.setVisible(R.id.v_line, item.isSelect())
                .setTextColorRes(R.id.tv_name, item.isSelect() ? R.color.theme_color : R.color.color_333333)
                .setBackgroundResource(R.id.rl_root, item.isSelect() ? R.color.white : R.color.color_F6F6F6)
                .setText(R.id.tv_name, item.getGoodscategory_wenben())
                .getView(R.id.tv_name)).setTypeface(Typeface.defaultFromStyle(item.isSelect() ? Typeface.BOLD : Typeface.NORMAL));
    }
}
