/*
 * Draws each brand's name in a chip and picks its background from the bean's select flag:
 * bg_theme_4 when selected, bg_ededed_4 otherwise. A change to a flag shows only after that row is
 * rebound.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.SiftBrandBean;

/** A brand chip of the product filter; selected ones are filled. */
public class SiftBrandAdapter extends CommonQuickAdapter<SiftBrandBean> {
    public SiftBrandAdapter() {
        super(R.layout.item_sift);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SiftBrandBean item) {
        helper.setText(R.id.tv_name, item.name)
                .setBackgroundResource(R.id.tv_name, item.isSelect() ? R.drawable.bg_theme_4 : R.drawable.bg_ededed_4);
    }
}
