/*
 * Binds the user's coupon list, where status decides the look. Status 1 is labelled unused and
 * gets the red styling and coloured background; 3 is labelled used; any other value is labelled
 * expired. Every status other than 1 shares the grey text and the greyed background.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import android.graphics.Color;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.CouponsListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CouponsAdapter extends CommonQuickAdapter<CouponsListBean> {

    public CouponsAdapter() {
        super(R.layout.item_collect_coupons);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponsListBean item) {
        // The range reads "<merchant name>可用" when partner_id is positive, and "全场可用" otherwise.
        // For min_order_money 50 and money 5, tv_connet reads "满50减5". The button label puts one
        // character on each line for a vertical look.
        holder.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_money, item.getMoney())
                .setText(R.id.tv_connet, "满" + item.getMin_order_money() + "减" + item.getMoney())
                .setText(R.id.tv_range, item.getPartner_id() > 0 ? item.getMerchant_name() + "可用" : "全场可用")
                .setText(R.id.tv_time, "有效期至" + item.getEnd_time())
                .setText(R.id.tv_btn, item.getStatus() == 1 ? "未\n使\n用" : item.getStatus() == 3 ? "已\n使\n用" : "已\n过\n期")
                .setImageResource(R.id.iv_bg, item.getStatus() == 1 ? R.mipmap.bg_coupons_list : R.mipmap.bg_coupons_list_no)
                .setTextColor(R.id.tv_moneySy, Color.parseColor(item.getStatus() == 1 ? "#FB4641" : "#BFBFBF"))
                .setTextColor(R.id.tv_money, Color.parseColor(item.getStatus() == 1 ? "#FB4641" : "#BFBFBF"))
                .setTextColor(R.id.tv_connet, Color.parseColor(item.getStatus() == 1 ? "#FB4641" : "#BFBFBF"))
                .setTextColor(R.id.tv_title, Color.parseColor(item.getStatus() == 1 ? "#FB4641" : "#BFBFBF"))
                .setTextColor(R.id.tv_range, Color.parseColor(item.getStatus() == 1 ? "#FB4641" : "#BFBFBF"))
                .setTextColor(R.id.tv_time, Color.parseColor(item.getStatus() == 1 ? "#FB4641" : "#BFBFBF"));
    }
}
