/*
 * Renders a chat message that shares a video. It fills a cover image, an avatar and a nickname
 * from a CustomVideoMessageBean. It also makes the content frame open a single-video screen
 * through ARouter, passing the video id under the key VideoId. The constructor finds the three
 * child views once through initView. layoutVariableViews runs on each bind and relies on those
 * references already being set.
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
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomVideoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class CustomVideoMessageHolder extends MessageContentHolder {

    public static final String TAG = "CustomVideoMessageHolder";

    /**
     * super(itemView) runs first and initView runs second, so the view fields are filled before
     * any call to layoutVariableViews.
     */
    public CustomVideoMessageHolder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.layout_custom_video_message;
    }

    private RadiusImageView rivCover;
    private CircleImageView rivAvatar;
    private TextView tvName;


    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        String videoId = "";
        CustomVideoMessageBean messageBean = null;
        // Only a CustomVideoMessageBean fills the views and the id; for any other bean the three
        // views keep whatever they last showed.
        if (msg instanceof CustomVideoMessageBean) {
            messageBean = (CustomVideoMessageBean) msg;
            videoId=messageBean.getId();
            ImageLoader.loadNetImage(rivCover.getContext(), messageBean.getCover(), rivCover);
            ImageLoader.loadAvatarImage(rivAvatar.getContext(), messageBean.getUserAvatar(), rivAvatar);
            tvName.setText(messageBean.getUserNickName());

        }
        msgContentFrame.setClickable(true);
        msgContentFrame.setBackgroundResource(R.drawable.shape_white_5);
        msgContentFrame.setPadding(0, 0, 0, 0);
        // Copied into a final local because the anonymous listener can only capture effectively
        // final variables, and videoId is reassigned above.
        String finalVideoId = videoId;
        msgContentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("VideoId", finalVideoId);
                ARouter.getInstance().build("/home/SingleVideoActivity").with(bundle).navigation();
            }
        });

    }

    private void initView(View view) {
        rivCover = view.findViewById(R.id.riv_cover);
        rivAvatar = view.findViewById(R.id.riv_avatar);
        tvName = view.findViewById(R.id.tv_name);


    }


}
