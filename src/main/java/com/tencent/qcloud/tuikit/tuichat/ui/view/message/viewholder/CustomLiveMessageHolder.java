/*
 * Renders a shared live-stream card in a chat message, showing cover, streamer avatar, title and
 * nickname, and opens the live room on tap. Views are looked up once in the constructor. Each bind
 * refills them from a CustomLiveMessageBean and sets a click listener that captures the stream id.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomLiveMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class CustomLiveMessageHolder extends MessageContentHolder {
    public static final String TAG = "CustomLiveMessageHolder";

    private RadiusImageView rivLiveCover;
    private TextView tvLiveing;
    private TextView tvTitle;
    private CircleImageView rivAvatar;
    private TextView tvName;
    public CustomLiveMessageHolder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.layout_custom_live_message;
    }

    @Override
    public void layoutVariableViews(final TUIMessageBean msg, final int position) {
        // Stays empty unless the message is a live bean, in which case a tap passes an empty id.
        String liveId = "";
        if (msg instanceof CustomLiveMessageBean) {
            CustomLiveMessageBean tipsMessageBean = (CustomLiveMessageBean) msg;
            liveId=tipsMessageBean.getId();
            ImageLoader.loadNetImage(rivLiveCover.getContext(),tipsMessageBean.getCover(),rivLiveCover);
            // The streamer avatar goes through loadAvatarImage into a circular view, unlike the
            // cover, which uses loadNetImage.
            ImageLoader.loadAvatarImage(rivAvatar.getContext(),tipsMessageBean.getUserAvatar(),rivAvatar);
            tvTitle.setText(tipsMessageBean.getTitle());
            tvName.setText(tipsMessageBean.getUserNickName());
        }
        msgContentFrame.setClickable(true);
        msgContentFrame.setBackgroundResource(R.drawable.shape_white_5);
        msgContentFrame.setPadding(0, 0, 0, 0);
        // Copied into an effectively final local so the anonymous listener can capture it.
        String finalLiveId = liveId;
        msgContentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The room is opened with isAnchor set to false, and the message id is passed
                // under the Anchor_ID key.
                bundle.putBoolean("isAnchor",false);
                bundle.putString("Anchor_ID",finalLiveId);
                ARouter.getInstance().build("/live/live").with(bundle).navigation();
            }
        });
    }

    private void initView(View view) {
        rivLiveCover = view.findViewById(R.id.riv_liveCover);
        tvLiveing = view.findViewById(R.id.tv_liveing);
        tvTitle = view.findViewById(R.id.tv_title);
        rivAvatar = view.findViewById(R.id.riv_avatar);
        tvName = view.findViewById(R.id.tv_name);
    }
}
