/*
 * Binds each LiveGoodsListBean to an item_live_add_goods row showing selection state, name, price,
 * struck-through market price, sales, store name, an optional coupon label and a thumbnail. Clicks
 * on the ll_goods_shop area reach the owner as child clicks.
 */
package com.ixvera.villagegoods.mall_lib.select.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.select.bean.LiveGoodsListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 *<p>
 * 商品选择
 */
public class VideoSelectAdapter extends CommonQuickAdapter<LiveGoodsListBean> {


    public VideoSelectAdapter() {
        super(R.layout.item_live_add_goods);
        addChildClickViewIds(R.id.ll_goods_shop);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveGoodsListBean item) {
        helper.setImageResource(R.id.iv_goods_select,item.is_live_use==1? R.mipmap.ic_check_selected:R.mipmap.ic_check_unselect_gray)
                .setText(R.id.tv_goods_name,item.name)
                .setText(R.id.tv_goods_price,item.shop_price)
                .setVisible(R.id.tv_goods_coupon,item.coupon_list!=null)
                .setText(R.id.tv_goods_price_origin,"￥"+item.market_price)
                .setText(R.id.tv_goods_sale_num,"销量"+item.sales_sum)
                .setText(R.id.tv_goods_merchant_name,item.usermerchant_store_name);
        if (item.coupon_list!=null){
            helper.setText(R.id.tv_goods_coupon,"店铺 | " + item.coupon_list.name);
        }
        TextView text=helper.getView(R.id.tv_goods_price_origin);
        // setFlags replaces every paint flag with the strike-through flag alone, so any other flag
        // already on this paint is cleared.
        text.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        RadiusImageView image = helper.getView(R.id.iv_goods_thumb);
        ImageLoader.loadNetImage(getContext(),item.thumb,R.mipmap.banner_default,image);
    }
}
