/*
 * Binds week-day chips that show each day's name and use a green style when the day is selected
 * and gray when it is not.
 */
package com.ixvera.villagegoods.merchant.adapter;

import android.graphics.Color;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.merchant.R;
import com.ixvera.villagegoods.merchant.bean.WeekDayBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WeekDayListAdapter extends CommonQuickAdapter<WeekDayBean> {

    public WeekDayListAdapter() {
        super(R.layout.item_store_work_day);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeekDayBean item) {
        helper.setText(R.id.tv_week_name, item.name);
        // Background and text color both follow isSelect, so a row is redrawn correctly when the
        // flag changes and the item is rebound.
        helper.setBackgroundResource(R.id.tv_week_name, item.isSelect ? R.drawable.shape_10main_4 : R.drawable.shape_gray_4);
        helper.setTextColor(R.id.tv_week_name, Color.parseColor(item.isSelect ? "#24C273" : "#999999"));

    }
}
