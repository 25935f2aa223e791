/*
 * Binds each SearchDiscoveryBean to one item_search_find row by writing the bean's name into
 * tv_content.
 */
package com.ixvera.villagegoods.search.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.search.R;
import com.ixvera.villagegoods.search.bean.SearchDiscoveryBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SearchDiscoveryAdapter extends CommonQuickAdapter<SearchDiscoveryBean> {
    public SearchDiscoveryAdapter() {
        super(R.layout.item_search_find);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchDiscoveryBean item) {
        helper.setText(R.id.tv_content, item.getName());
    }
}
