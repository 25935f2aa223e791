// Stand-in for picvideobanner's MediaVideoBannerAdapter (com.saqino.picvideobanner): a page per ResourceBean, a picture or a video under its cover.
package com.saqino.picvideobanner.banner.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.saqino.picvideobanner.bean.ResourceBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MediaVideoBannerAdapter extends BannerAdapter<ResourceBean, MediaVideoBannerAdapter.Holder> {
    private final Context context;

    public MediaVideoBannerAdapter(Context context, List<ResourceBean> data) {
        super(data);
        this.context = context;
    }

    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        FrameLayout page = new FrameLayout(parent.getContext());
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        VideoView video = new VideoView(parent.getContext());
        page.addView(video, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(page, image, video);
    }

    @Override
    public void onBindView(Holder holder, ResourceBean data, int position, int size) {
        holder.bean = data;
        boolean video = data.getType() == ResourceBean.TYPE_VIDEO;
        holder.video.stopPlayback();
        holder.video.setVisibility(video ? ViewGroup.VISIBLE : ViewGroup.GONE);
        holder.image.setVisibility(ViewGroup.VISIBLE);
        String picture = video ? data.getCover() : data.getUrl();
        Glide.with(holder.image).load(picture).into(holder.image);
        if (video && data.getUrl() != null) holder.video.setVideoURI(Uri.parse(data.getUrl()));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final VideoView video;
        public ResourceBean bean;

        Holder(FrameLayout page, ImageView image, VideoView video) {
            super(page);
            this.image = image;
            this.video = video;
        }
    }
}
