/*
 * Binds the steps of a recipe detail, each with a title, a description and an optional picture.
 * The picture is registered as a child click target.
 */
package com.ixvera.villagegoods.cookbook.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.villagegoods.common.R;
import com.ixvera.villagegoods.cookbook.bean.CookbookDetBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CookbookStepAdapter extends CommonQuickAdapter<CookbookDetBean.StepBean> {

    public CookbookStepAdapter() {
        super(R.layout.item_cookbook_det_setp);
        addChildClickViewIds(R.id.riv_img);
    }

    @Override
    protected void convert(BaseViewHolder holder, CookbookDetBean.StepBean item) {
        ImageLoader.loadNetImage(getContext(), item.getThumb(),
                (ImageView) holder.getView(R.id.riv_img));
        // The picture is hidden whenever the thumb address is empty, after the load above has been
        // requested for it. An empty title or content is set as given.
        holder.setText(R.id.tv_setp, item.getTitle())
                .setText(R.id.tv_desc, item.getContent())
                .setGone(R.id.riv_img, TextUtils.isEmpty(item.getThumb()));
    }
}
