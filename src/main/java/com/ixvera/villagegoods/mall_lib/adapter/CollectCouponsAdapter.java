/*
 * Binds coupon rows whose look depends on getIs_receive. A value of 1 greys every text in #BFBFBF
 * and swaps in the alternate background, button text and time label; any other value uses #FB4641
 * and the default background and button text. The button view is registered for child clicks so
 * the owning screen receives taps on it.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import android.graphics.Color;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.CollectCouponsListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CollectCouponsAdapter extends CommonQuickAdapter<CollectCouponsListBean> {
    public CollectCouponsAdapter() {
        super(R.layout.item_collect_coupons);

        // Taps on tv_btn go to whatever child-click listener the screen sets; the adapter itself
        // does not react to them.
        addChildClickViewIds(R.id.tv_btn);
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectCouponsListBean item) {
        // The range text uses the merchant name when getPartner_id is positive and a fixed text
        // for 0 or below. The condition text joins the minimum order money and the money, so 100
        // and 10 give 满100减10. Button labels put a newline after each character so the characters
        // stack vertically.
        holder.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_time, (item.getIs_receive() == 1 ? "有效期至" : "领取截止时间")+item.getEnd_time())
                .setText(R.id.tv_range, item.getPartner_id() > 0 ? item.getMerchant_name() + "可用" : "全场可用")
                .setText(R.id.tv_connet, "满"+item.getMin_order_money() + "减" +item.getMoney())
                .setText(R.id.tv_money, item.getMoney())
                .setImageResource(R.id.iv_bg, item.getIs_receive() == 1 ? R.mipmap.bg_coupons_list_no : R.mipmap.bg_coupons_list)
                .setText(R.id.tv_btn, item.getIs_receive() == 1 ? "已\n领\n取" : "立\n即\n领\n取")
                .setTextColor(R.id.tv_moneySy, Color.parseColor(item.getIs_receive() == 1 ? "#BFBFBF" : "#FB4641") )
                .setTextColor(R.id.tv_money, Color.parseColor(item.getIs_receive() == 1 ? "#BFBFBF" : "#FB4641"))
                .setTextColor(R.id.tv_connet, Color.parseColor(item.getIs_receive() == 1 ? "#BFBFBF" : "#FB4641"))
                .setTextColor(R.id.tv_title, Color.parseColor(item.getIs_receive() == 1 ? "#BFBFBF" : "#FB4641"))
                .setTextColor(R.id.tv_range, Color.parseColor(item.getIs_receive() == 1 ? "#BFBFBF" : "#FB4641"))
                .setTextColor(R.id.tv_time, Color.parseColor(item.getIs_receive() == 1 ? "#BFBFBF" : "#FB4641" ));
    }
}
