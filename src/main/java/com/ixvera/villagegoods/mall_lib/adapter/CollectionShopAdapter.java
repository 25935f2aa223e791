/*
 * Binds favourited shop rows with image and title, plus a collect count and a sales count both
 * shortened by StringUtils.getWanStr. tv_cancel is registered for child clicks so the owning
 * screen handles taps on it.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import android.widget.ImageView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.CollectionListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CollectionShopAdapter extends CommonQuickAdapter<CollectionListBean> {

    public CollectionShopAdapter() {
        super(R.layout.item_collection_shop_list);

        addChildClickViewIds(R.id.tv_cancel);
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectionListBean item) {
        // Passes banner_default along with the image URL to ImageLoader, the same call shape as
        // the commodity favourites adapter.
        ImageLoader.loadNetImage(getContext(),item.getCollect_img(),R.mipmap.banner_default, (ImageView) holder.getView(R.id.iv_image));
        holder.setText(R.id.tv_name, item.getCollect_title())
                .setText(R.id.tv_collection, StringUtils.getWanStr(item.getCollect_num()) + "人收藏")
                .setText(R.id.tv_number, "销量" + StringUtils.getWanStr(item.getSales_sum()) + "件");
    }
}
