/*
 * Renders the goods attached to a video as item_dialog_video_goods rows. The constructor fixes the
 * row layout, and convert fills each VideoGoodsBean's name, current price, struck-through original
 * price and thumbnail.
 */
package com.ixvera.villagegoods.home.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.lib.tiktok.bean.VideoGoodsBean;
import com.ixvera.villagegoods.home.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class VideoGoodsAdapter extends CommonQuickAdapter<VideoGoodsBean> {


    public VideoGoodsAdapter() {
        super(R.layout.item_dialog_video_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoGoodsBean item) {

        // Both prices are shown as they are after a ¥ prefix; no formatting or rounding happens
        // here.
        helper.setText(R.id.tv_goods_name, item.name)
                .setText(R.id.tv_goods_price, "¥" + item.shop_price)
                .setText(R.id.tv_goods_origin_price, "¥" + item.market_price);

        TextView tvGoodsOriginPrice = helper.getView(R.id.tv_goods_origin_price);
        // OR-ing keeps the view's existing paint flags, and repeating it on a recycled holder
        // changes nothing.
        tvGoodsOriginPrice.setPaintFlags(tvGoodsOriginPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        RadiusImageView ivThumb = helper.getView(R.id.iv_goods_thumb);

        ImageLoader.loadNetImage(getContext(), item.thumb_url, R.mipmap.default_square, ivThumb);
    }


}
