/*
 * Binds snap-up rows and runs one CountDownTimer per row. Timers are kept in mapTime, keyed by the
 * row's time TextView, so rebinding a recycled view cancels its old timer before starting a new
 * one. A timer keeps running until its view is rebound, it finishes, or cleanMapTime cancels all
 * timers and empties the map.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.CommodityListBean;

import java.util.HashMap;
import java.util.Map;

/**
 * A snap-up activity row: picture, name, price and the time left until its end_at (epoch seconds),
 * counted down by a timer per row; cleanMapTime() stops them all.
 */
public class SnapAdapter extends CommonQuickAdapter<CommodityListBean> {

    private final Map<TextView, CountDownTimer> mapTime = new HashMap<>();

    public SnapAdapter() {
        super(R.layout.item_snap);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommodityListBean item) {
        ImageLoader.loadNetImage(getContext(), item.getThumb(), R.mipmap.banner_default, helper.getView(R.id.iv_thumb));
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_price, "¥" + item.getShop_price());
        TextView time = helper.getView(R.id.tv_time);
        // Cancelled before the new item is drawn, so an old item's countdown never overwrites this
        // row's text.
        CountDownTimer old = mapTime.remove(time);
        if (old != null) {
            old.cancel();
        }
        // end_at is in seconds, so it is scaled to milliseconds. Example: an end_at 3725 s after
        // now gives about 3,725,000 ms.
        long left = StringUtils.toLong(item.getEnd_at()) * 1000 - System.currentTimeMillis();
        // An end time now or past shows the ended text and starts no timer, so the map holds no
        // entry for this view.
        if (left <= 0) {
            time.setText("已结束");
            return;
        }
        CountDownTimer timer = new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millis) {
                long s = millis / 1000;
                // Example: 3725 s shows 01:02:05. Hours are not capped, so 90000 s shows 25:00:00.
                time.setText(String.format("距结束 %02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
            }

            @Override
            public void onFinish() {
                time.setText("已结束");
            }
        };
        // start() returns the timer itself, so the map holds the running timer.
        mapTime.put(time, timer.start());
    }

    public void cleanMapTime() {
        for (CountDownTimer timer : mapTime.values()) {
            timer.cancel();
        }
        mapTime.clear();
    }
}
