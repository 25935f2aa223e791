/*
 * Binds shop search results: each row loads the store logo from the network into civ_avatar and
 * writes the store name plus the goods and collection counts.
 */
package com.ixvera.villagegoods.search.adapter;

import android.widget.ImageView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.villagegoods.search.R;
import com.ixvera.villagegoods.search.bean.SearchShopBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SearchShopAdapter extends CommonQuickAdapter<SearchShopBean> {
    public SearchShopAdapter() {
        super(R.layout.item_search_result_shop);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchShopBean item) {
        ImageLoader.loadNetImage(getContext(), item.getStore_logo(), (ImageView) helper.getView(R.id.civ_avatar));
        // Both counts go through StringUtils.getWanStr before the unit text is appended, so the
        // views never receive the raw numbers.
        helper.setText(R.id.tv_name, item.getStore_name())
                .setText(R.id.tv_num, StringUtils.getWanStr(item.getGoods_num()) + "件商品")
                .setText(R.id.tv_follow, StringUtils.getWanStr(item.getStore_collection_num()) + "人收藏");
    }
}
