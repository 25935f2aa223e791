/*
 * Binds one hot-selling product card: thumbnail, name, sales count, shop price and a
 * struck-through market price.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.ShopHotBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ShopHotAdapter extends CommonQuickAdapter<ShopHotBean> {

    public ShopHotAdapter() {
        super(R.layout.item_shop_hot);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopHotBean item) {
        ImageLoader.loadNetImage(getContext(), item.getThumb(), (ImageView) helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_number, "销量"+StringUtils.getWanStr(item.getSales_sum()))
                .setText(R.id.tv_price, item.getShop_price())
                .setText(R.id.tv_originalPrice, "¥" + item.getMarket_price());
        TextView originalPriceTv = helper.getView(R.id.tv_originalPrice);
        // OR-ing keeps existing paint flags. The strike flag is set on every bind, so every row
        // shows the market price struck through.
        originalPriceTv.setPaintFlags(originalPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
