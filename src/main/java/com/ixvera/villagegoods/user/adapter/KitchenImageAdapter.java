/*
 * Binds a list of image address strings into small rounded image views, one image per row.
 */
package com.ixvera.villagegoods.user.adapter;

import androidx.annotation.NonNull;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.villagegoods.user.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class KitchenImageAdapter extends CommonQuickAdapter<String> {
    public KitchenImageAdapter() {
        super(R.layout.item_image_small);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String s) {
        RadiusImageView ivImage = helper.getView(R.id.iv_image);
        // The default square drawable is passed with the address, so it covers a row that has no
        // image loaded.
        ImageLoader.loadNetImage(getContext(), s,
                R.mipmap.default_square, ivImage);
    }
}
