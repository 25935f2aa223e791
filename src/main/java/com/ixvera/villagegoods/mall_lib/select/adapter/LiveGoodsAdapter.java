/*
 * Binds each LiveGoodsListBean to an item_live_goods_adapter row with thumbnail, name, monthly
 * sales text, price and a check icon. Taps on the check icon go out through the adapter's
 * child-click callback, so the owner decides how selection changes and rebinds the row.
 */
package com.ixvera.villagegoods.mall_lib.select.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.select.bean.LiveGoodsListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LiveGoodsAdapter extends CommonQuickAdapter<LiveGoodsListBean> {

    public LiveGoodsAdapter() {
        super(R.layout.item_live_goods_adapter);
        addChildClickViewIds(R.id.iv_goods_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveGoodsListBean item) {
        RadiusImageView image = helper.getView(R.id.iv_goods_thumb);
        ImageLoader.loadNetImage(getContext(),item.thumb,image);

        helper.setText(R.id.tv_goods_name,item.name);

        helper.setText(R.id.tv_goods_sale_num,"月销"+item.sales_sum);

        helper.setText(R.id.tv_goods_price,item.shop_price+"");

        // Only is_live_use equal to 1 shows the selected icon; 0 or any other value shows the grey
        // unselected one.
        helper.setImageResource(R.id.iv_goods_select,item.is_live_use==1? R.mipmap.ic_check_selected:R.mipmap.ic_check_unselect_gray);

    }
}
