/*
 * Draws each price range's label in a chip, with bg_theme_4 as its background when the bean is
 * selected and bg_ededed_4 otherwise. A new selection shows only after the row is rebound.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.SiftPriceBean;

/** A price-range chip of the product filter; the selected one is filled. */
public class SiftPriceAdapter extends CommonQuickAdapter<SiftPriceBean> {
    public SiftPriceAdapter() {
        super(R.layout.item_sift);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SiftPriceBean item) {
        helper.setText(R.id.tv_name, item.getLabel())
                .setBackgroundResource(R.id.tv_name, item.isSelect() ? R.drawable.bg_theme_4 : R.drawable.bg_ededed_4);
    }
}
