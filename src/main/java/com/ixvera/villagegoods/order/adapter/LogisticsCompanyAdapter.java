/*
 * Lists logistics companies by name, each with a check image that follows the item's selected
 * flag; which company is selected is held in the beans.
 */
package com.ixvera.villagegoods.order.adapter;

import android.widget.ImageView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.order.R;
import com.ixvera.villagegoods.order.bean.LogisticsCompanyBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LogisticsCompanyAdapter extends CommonQuickAdapter<LogisticsCompanyBean> {

    public LogisticsCompanyAdapter() {
        super(R.layout.item_logistics_company);
    }

    @Override
    protected void convert(BaseViewHolder holder, LogisticsCompanyBean item) {
        holder.setText(R.id.tv_company_name, item.getName());
        ImageView iv_select = holder.getView(R.id.iv_company_select);
        // Both branches set the image, so a recycled row always shows the current bean's state.
        if (item.isSelected()) {
            iv_select.setImageResource(R.mipmap.ic_check_selected);
        } else {
            iv_select.setImageResource(R.mipmap.ic_check_unselected);
        }
    }

}
