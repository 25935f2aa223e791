/*
 * Binds one coupon in the coupon-picking list. It reuses the claiming layout but sets only the
 * text fields, with no claimed styling and no child-click ids.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.CouponsListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SelectCouponsAdapter extends CommonQuickAdapter<CouponsListBean> {
    public SelectCouponsAdapter() {
        super(R.layout.item_collect_coupons);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponsListBean item) {
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_money, item.getMoney())
                .setText(R.id.tv_connet, "满" + item.getMin_order_money() + "减" + item.getMoney())
                .setText(R.id.tv_range, item.getPartner_id()>0 ? item.getMerchant_name()+"可用" : "全场可用" )
                .setText(R.id.tv_time, "有效期至" + item.getEnd_time());
    }
}
