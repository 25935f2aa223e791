/*
 * Shows each image URL of an evaluation as a network image; the list items are the URL strings
 * themselves.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.villagegoods.mall_lib.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class EvaluationDetImgAdapter extends CommonQuickAdapter<String> {

    public EvaluationDetImgAdapter() {
        super(R.layout.item_evaluation_det_img);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageLoader.loadNetImage(getContext(), item, holder.getView(R.id.iv_image));
    }
}
