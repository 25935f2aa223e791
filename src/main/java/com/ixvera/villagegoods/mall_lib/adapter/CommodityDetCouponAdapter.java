/*
 * Renders each coupon on the commodity detail screen as one text line built from its minimum order
 * amount and its discount.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.CouponsListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CommodityDetCouponAdapter extends CommonQuickAdapter<CouponsListBean> {


    public CommodityDetCouponAdapter() {
        super(R.layout.item_commodity_det_counp);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponsListBean item) {
        // For a minimum order of 99 and money of 10, the text reads "满99-10".
        holder.setText(R.id.tv_content, "满" + item.getMin_order_money() + "-" + item.getMoney());
    }
}
