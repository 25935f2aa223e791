/*
 * Binds each blocked user's nickname and avatar into item_black_list rows; taps on a row's remove
 * button go to the adapter's child-click listener.
 */
package com.ixvera.villagegoods.settings.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.villagegoods.settings.R;
import com.ixvera.villagegoods.settings.bean.BlackListBean;

/**
 * Blocked users, each with its action button.
 */
public class BlackListAdapter extends CommonQuickAdapter<BlackListBean> {
    public BlackListAdapter() {
        super(R.layout.item_black_list);
        // Only ids registered in the constructor reach the child-click listener, so tv_remove must
        // be added here.
        addChildClickViewIds(R.id.tv_remove);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlackListBean item) {
        helper.setText(R.id.tv_name, item.user_nickname);
        ImageLoader.loadNetImage(getContext(), item.head_img, (ImageView) helper.getView(R.id.iv_avatar));
    }
}
