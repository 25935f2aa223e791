/*
 * List adapter that fills each item_video_select_goods row from a VideoSelectBean with its name,
 * shop price and thumbnail, and sends taps on the row's delete icon to the child-click listener.
 */
package com.ixvera.villagegoods.video.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.villagegoods.video.R;
import com.ixvera.villagegoods.video.bean.VideoSelectBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class VideoSelectAdapter extends CommonQuickAdapter<VideoSelectBean> {
    public VideoSelectAdapter() {
        super(R.layout.item_video_select_goods);
        // Without this registration, taps on the delete icon never reach the child-click listener.
        addChildClickViewIds(R.id.iv_goods_delete);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VideoSelectBean item) {

        baseViewHolder.setText(R.id.tv_goods_name, item.name)
                .setText(R.id.tv_goods_price, item.shop_price);
        RadiusImageView imageView = baseViewHolder.getView(R.id.iv_goods_thumb);
        ImageLoader.loadNetImage(getContext(), item.thumb, R.mipmap.default_square, imageView);
    }
}
