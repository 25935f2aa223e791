/*
 * Binds category entries into the item_class_opentype_details row. The label comes from
 * getGoodscategory_wenben; the select flag chooses white text on the theme background or grey text
 * on a light one. Callers set the flags and trigger redraws.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.CommodityTypeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ClassDetailsOpenTypeAdapter extends CommonQuickAdapter<CommodityTypeBean> {
    public ClassDetailsOpenTypeAdapter() {
        super(R.layout.item_class_opentype_details);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommodityTypeBean item) {
        holder.setText(R.id.tv_name, item.getGoodscategory_wenben())
                .setTextColorRes(R.id.tv_name, item.isSelect() ? R.color.white :R.color.color_666666)
                .setBackgroundResource(R.id.tv_name, item.isSelect() ? R.drawable.bg_theme_999 : R.drawable.bg_f8f8f8_999);
    }
}
