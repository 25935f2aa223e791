/*
 * Binds each VideoShopBean to an item_select_shop row: store name, a line combining goods count
 * and collection count, and the store logo with a default square placeholder.
 */
package com.ixvera.villagegoods.mall_lib.select.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.select.bean.VideoShopBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 *<p>
 * 店铺选择
 */
public class VideoShopSelectAdapter extends CommonQuickAdapter<VideoShopBean> {


    public VideoShopSelectAdapter() {
        super(R.layout.item_select_shop);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoShopBean item) {
        helper.setText(R.id.tv_shop_name,item.store_name)
                .setText(R.id.tv_shop_info,item.goods_num +"件商品丨"+ StringUtils.getWanStr(item.store_collection_num) +"人收藏");
        CircleImageView image = helper.getView(R.id.iv_shop_logo);
        ImageLoader.loadNetImage(getContext(),item.store_logo,R.mipmap.default_square,image);
    }
}
