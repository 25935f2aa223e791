/*
 * Feeds a banner carousel with commodity media items, inflating one image page per item and
 * showing a play icon over video entries. A video entry with no image path of its own gets a
 * thumbnail drawn from its video URL; every other entry loads its path as a network image.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.CommodityDetBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerVideoImageAdapter extends BannerAdapter<CommodityDetBannerBean, BannerVideoImageAdapter.VideoBannerImageHolder> {

    public BannerVideoImageAdapter(List<CommodityDetBannerBean> data) {
        super(data);
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public VideoBannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        VideoBannerImageHolder holder = new VideoBannerImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commodity_det_banner, parent, false));
        return holder;
    }

    @Override
    public void onBindView(VideoBannerImageHolder holder, CommodityDetBannerBean data, int position, int size) {

        // The play icon is shown for video items and removed from layout for all others. It is set
        // on every bind because holders are reused between the two kinds.
        holder.videoView.setVisibility(data.isVideo() ? View.VISIBLE : View.GONE);
        // A video with an empty path takes a frame from getVideoUrl. A video that has a path shows
        // that path as its cover, exactly like a plain image.
        if (data.isVideo() && TextUtils.isEmpty(data.getPath())){
            ImageLoader.loadVideoImage(holder.imageView.getContext(), data.getVideoUrl(), holder.imageView);
        }else {
            ImageLoader.loadNetImage(holder.imageView.getContext(), data.getPath(), holder.imageView);
        }
    }

    /**
     * Holds the cover image and the play-icon views, looked up once per inflated page.
     */
    class VideoBannerImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView videoView;

        public VideoBannerImageHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_image);
            videoView = view.findViewById(R.id.iv_play);
        }
    }
}
