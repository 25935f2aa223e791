/*
 * Binds one product line inside a shop's place-order section. It shows thumbnail, name, spec, unit
 * price and quantity.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import android.widget.ImageView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.CartOrderInfoBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PlaceOrderCommodityAdapter extends CommonQuickAdapter<CartOrderInfoBean.ListBean.GoodsBean> {
    public PlaceOrderCommodityAdapter() {
        super(R.layout.item_place_order_commodity);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartOrderInfoBean.ListBean.GoodsBean item) {
        ImageLoader.loadNetImage(getContext(), item.getThumb(), (ImageView) helper.getView(R.id.riv_img));
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_specification, item.getKey_name())
                .setText(R.id.tv_price, StringUtils.changTVsize(StringUtils.toInt(item.getActivity_id()) > 0 ? item.getActivity_price() : item.getShop_price()))
                .setText(R.id.tv_number, "x" + item.getNum());
    }
}
