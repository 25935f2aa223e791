/*
 * Binds report option rows: each ReportData fills one item_report row. Its tv_title shows the name
 * and switches text color and background on isSelect, so selected options stand out from the rest.
 */
package com.ixvera.villagegoods.home.adapter;

import android.text.TextUtils;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.home.R;
import com.ixvera.villagegoods.home.bean.ReportData;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ReportAdapter extends CommonQuickAdapter<ReportData> {
    public ReportAdapter() {
        super(R.layout.item_report);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportData item) {
        // A null or empty name renders as an empty label instead of being passed to setText.
        helper.setTextColorRes(R.id.tv_title,item.isSelect? R.color.white:R.color.color_666666)
                .setBackgroundResource(R.id.tv_title,item.isSelect?R.drawable.shape_main_4radius:R.drawable.shape_gray_4)
                .setText(R.id.tv_title,TextUtils.isEmpty(item.name)?"":item.name);
    }
}
