/*
 * Shows each string in the list as a network image loaded into riv_img, with banner_default passed
 * for both of the loader's fallback image slots.
 */
package com.ixvera.villagegoods.order.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.villagegoods.order.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ContentManageImgAdapter extends CommonQuickAdapter<String> {
    public ContentManageImgAdapter() {
        super(R.layout.item_content_manage_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageLoader.loadNetImage(getContext(),item,R.mipmap.banner_default,
                R.mipmap.banner_default,helper.getView(R.id.riv_img));
    }
}
