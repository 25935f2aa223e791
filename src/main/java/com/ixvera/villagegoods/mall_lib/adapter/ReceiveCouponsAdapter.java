/*
 * Binds one coupon in the coupon-claiming list. It shows the coupon's title, validity, scope,
 * threshold and amount. When is_receive is 1 it switches to the claimed look, and tv_btn reports
 * taps through the child-click listener.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import android.graphics.Color;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.CouponsListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ReceiveCouponsAdapter extends CommonQuickAdapter<CouponsListBean> {

    public ReceiveCouponsAdapter() {
        super(R.layout.item_collect_coupons);
        addChildClickViewIds(R.id.tv_btn);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponsListBean item) {
        // tv_range shows the merchant name when partner_id is above zero and store-wide wording
        // otherwise. tv_connet reads as spend min_order_money, get money off.
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_time, "有效期至" + item.getEnd_time())
                .setText(R.id.tv_range, item.getPartner_id() > 0 ? item.getMerchant_name() + "可用" : "全场可用")
                .setText(R.id.tv_connet, "满" + item.getMin_order_money() + "减" + item.getMoney())
                .setText(R.id.tv_money, item.getMoney())
                .setImageResource(R.id.iv_bg, item.getIs_receive() == 1 ? R.mipmap.bg_coupons_list_no : R.mipmap.bg_coupons_list)
                .setText(R.id.tv_btn, item.getIs_receive() == 1 ? "已\n领\n取" : "立\n即\n领\n取")
                .setTextColor(R.id.tv_moneySy, Color.parseColor(item.getIs_receive() == 1 ? "#BFBFBF" : "#FB4641"))
                .setTextColor(R.id.tv_money, Color.parseColor(item.getIs_receive() == 1 ? "#BFBFBF" : "#FB4641"))
                .setTextColor(R.id.tv_connet, Color.parseColor(item.getIs_receive() == 1 ? "#BFBFBF" : "#FB4641"))
                .setTextColor(R.id.tv_title, Color.parseColor(item.getIs_receive() == 1 ? "#BFBFBF" : "#FB4641"))
                .setTextColor(R.id.tv_range, Color.parseColor(item.getIs_receive() == 1 ? "#BFBFBF" : "#FB4641"))
                .setTextColor(R.id.tv_time, Color.parseColor(item.getIs_receive() == 1 ? "#BFBFBF" : "#FB4641"));
    }
}
