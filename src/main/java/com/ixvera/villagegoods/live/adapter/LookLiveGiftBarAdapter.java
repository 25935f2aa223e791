/*
 * Supplies row views to the gift module's adapter base. onCreateView inflates item_live_gift_bar,
 * and onBindView fills it from the sending user, the gift and the count. The context given at
 * construction serves both inflating and image loading.
 */
package com.ixvera.villagegoods.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.villagegoods.live.R;

import cn.qssq666.giftmodule.GiftAdapter;
import cn.qssq666.giftmodule.bean.GiftDemoModel;
import cn.qssq666.giftmodule.bean.UserDemoInfo;

/** The gift bar's row: the sender, "送出" the gift, its picture and how many. */
public class LookLiveGiftBarAdapter extends GiftAdapter {

    private final Context mContext;

    public LookLiveGiftBarAdapter(Context context) {
        mContext = context;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        // attachToRoot false lets parent supply layout params and leaves adding the view to the
        // caller.
        return LayoutInflater.from(mContext).inflate(R.layout.item_live_gift_bar, parent, false);
    }

    @Override
    public void onBindView(View view, UserDemoInfo user, GiftDemoModel gift, int count) {
        // The sender's portrait falls back to the default avatar.
        ImageLoader.loadNetImage(mContext, user.getPortraitUri(), R.mipmap.ava_default, (ImageView) view.findViewById(R.id.iv_gift_user));
        ((TextView) view.findViewById(R.id.tv_gift_user)).setText(user.getName());
        ((TextView) view.findViewById(R.id.tv_gift_name)).setText("送出 " + gift.getTitle());
        // The gift image loads with no placeholder; the count line after it is "x" plus count,
        // e.g. 3 gives x3.
        ImageLoader.loadNetImage(mContext, gift.getImage(), (ImageView) view.findViewById(R.id.iv_gift_thumb));
        ((TextView) view.findViewById(R.id.tv_gift_count)).setText("x" + count);
    }
}
