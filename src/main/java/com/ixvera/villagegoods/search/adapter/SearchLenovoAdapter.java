/*
 * Fills each item_search_lenovo row with the name of one CommodityListBean, so the list shows
 * product names only.
 */
package com.ixvera.villagegoods.search.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.mall_lib.bean.CommodityListBean;
import com.ixvera.villagegoods.search.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SearchLenovoAdapter extends CommonQuickAdapter<CommodityListBean> {
    public SearchLenovoAdapter() {
        super(R.layout.item_search_lenovo);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityListBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
