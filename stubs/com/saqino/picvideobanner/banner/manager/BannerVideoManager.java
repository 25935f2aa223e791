// Stand-in for picvideobanner's BannerVideoManager (com.saqino.picvideobanner): pages the banner, and plays a video page before paging on.
package com.saqino.picvideobanner.banner.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.saqino.picvideobanner.banner.ChangeBanner;
import com.saqino.picvideobanner.banner.adapter.MediaVideoBannerAdapter;
import com.saqino.picvideobanner.bean.ResourceBean;

import java.util.List;

/**
 * Pictures page on every pageChangeMillis. On a video page the paging stops, the video starts
 * after videoPlayLoadWait ms with its cover hidden, and when it ends the banner pages on.
 */
public class BannerVideoManager {
    private final ChangeBanner banner;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long videoPlayLoadWait;
    private MediaVideoBannerAdapter.Holder playing;
    private boolean running;

    public BannerVideoManager(Context context, ChangeBanner banner, MediaVideoBannerAdapter adapter, List<ResourceBean> data) {
        this.banner = banner;
        banner.getViewPager2().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (running) handler.post(BannerVideoManager.this::onPage);
            }
        });
    }

    public void setPageChangeMillis(long millis) {
        banner.setLoopTime(millis);
    }

    public void setVideoPlayLoadWait(long millis) {
        videoPlayLoadWait = millis;
    }

    /** Call before the banner's list changes: stops paging and any video. */
    public void stopBeforeChangeResource() {
        running = false;
        stopVideo();
        banner.stop();
    }

    /** Call once the adapter knows the new list: starts from the current page. */
    public void startAlterChangeResource() {
        running = true;
        handler.post(this::onPage);
    }

    public void onResume() {
        if (!running) startAlterChangeResource();
    }

    public void onPause() {
        stopBeforeChangeResource();
    }

    public void onDetachedFromWindow() {
        stopBeforeChangeResource();
        handler.removeCallbacksAndMessages(null);
    }

    private void onPage() {
        stopVideo();
        MediaVideoBannerAdapter.Holder holder = currentHolder();
        if (holder == null || holder.bean == null || holder.bean.getType() != ResourceBean.TYPE_VIDEO) {
            banner.start();
            return;
        }
        banner.stop();
        playing = holder;
        handler.postDelayed(() -> {
            if (playing != holder) return;
            holder.image.setVisibility(View.GONE);
            holder.video.setOnCompletionListener(mp -> {
                stopVideo();
                banner.setCurrentItem(banner.getCurrentItem() + 1);
            });
            holder.video.start();
        }, videoPlayLoadWait);
    }

    private void stopVideo() {
        handler.removeCallbacksAndMessages(null);
        if (playing != null) {
            playing.video.pause();
            playing.image.setVisibility(View.VISIBLE);
            playing = null;
        }
    }

    private MediaVideoBannerAdapter.Holder currentHolder() {
        View child = banner.getViewPager2().getChildAt(0);
        if (!(child instanceof RecyclerView)) return null;
        RecyclerView.ViewHolder holder = ((RecyclerView) child).findViewHolderForAdapterPosition(banner.getCurrentItem());
        return holder instanceof MediaVideoBannerAdapter.Holder ? (MediaVideoBannerAdapter.Holder) holder : null;
    }
}
