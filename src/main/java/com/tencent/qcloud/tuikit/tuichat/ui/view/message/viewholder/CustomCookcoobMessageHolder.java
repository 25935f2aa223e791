/*
 * Renders a shared cookbook card in a chat message, showing cover, title and view and collection
 * counts, and opens the cookbook detail page by id on tap. Views are looked up once in the
 * constructor. Each bind refills them from a CustomCookbookMessageBean and sets a new click
 * listener.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.RadiusImageView;
import com.luck.picture.lib.config.PictureMimeType;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCookbookMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class CustomCookcoobMessageHolder extends MessageContentHolder {

    public static final String TAG = "CustomCookcoobMessageHolder";

    private RadiusImageView rivCover;
    private TextView tvTitle;
    private TextView tvNumber;


    public CustomCookcoobMessageHolder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.layout_custom_cookcoob_message;
    }

    @Override
    public void layoutVariableViews(final TUIMessageBean msg, final int position) {
        // Stays empty if the message is not a cookbook bean, so a tap then opens the detail page
        // with an empty id.
        String cookcoobId = "";
        if (msg instanceof CustomCookbookMessageBean) {
            CustomCookbookMessageBean tipsMessageBean = (CustomCookbookMessageBean) msg;
            cookcoobId=tipsMessageBean.getId();
            // A cover URL that PictureMimeType recognises as a video goes through loadVideoImage;
            // any other cover goes through loadNetImage.
            if (PictureMimeType.isUrlHasVideo(tipsMessageBean.getCover())) {
                ImageLoader.loadVideoImage(rivCover.getContext(),tipsMessageBean.getCover(),rivCover);
            }else {
                ImageLoader.loadNetImage(rivCover.getContext(),tipsMessageBean.getCover(),rivCover);
            }
            tvTitle.setText(tipsMessageBean.getTitle());
            // Both counts pass through StringUtils.getWanStr before being joined into one line
            // with the browse and collect labels.
            tvNumber.setText(StringUtils.getWanStr(tipsMessageBean.getViewVolume())+"浏览 · "+StringUtils.getWanStr(tipsMessageBean.getCollectionVolume())+"收藏");
        }
        msgContentFrame.setClickable(true);
        msgContentFrame.setBackgroundResource(R.drawable.shape_white_5);
        msgContentFrame.setPadding(0, 0, 0, 0);
        // Copied into an effectively final local so the anonymous listener can capture it.
        String finalCookcoobId = cookcoobId;
        msgContentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", finalCookcoobId);
                // The detail page receives the cookbook id under the "id" key.
                ARouter.getInstance().build("/cookbook/CookbookDetActivity").with(bundle).navigation();
            }
        });
    }

    private void initView(View view) {
        rivCover = view.findViewById(R.id.riv_cover);
        tvTitle = view.findViewById(R.id.tv_title);
        tvNumber = view.findViewById(R.id.tv_number);
    }
}
