/*
 * Renders search history rows and shows one of two delete icons, chosen by the item's showDel flag
 * and the type fixed in the constructor; taps on either icon are reported as child clicks.
 */
package com.ixvera.villagegoods.search.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.search.R;
import com.ixvera.villagegoods.search.bean.SearchHistoryBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SearchHistoryAdapter extends CommonQuickAdapter<SearchHistoryBean> {
    private int type;

    public SearchHistoryAdapter(int type) {
        super(R.layout.item_search_history);
        this.type = type;
        addChildClickViewIds(R.id.iv_del, R.id.iv_delCookbook);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHistoryBean item) {
        // Example: type 0 with showDel shows only iv_del, type 1 with showDel shows only
        // iv_delCookbook, and without showDel both icons are hidden.
        helper.setText(R.id.tv_content, item.getContent())
                .setVisible(R.id.iv_del, item.isShowDel() && type == 0)
                .setGone(R.id.iv_delCookbook, !item.isShowDel() || type == 0);
    }
}
