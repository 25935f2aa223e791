/*
 * Binds each VideoInteractiveMessages entry to an item_video_message row. The type given at
 * construction fixes the wording of every row. The avatar and name are registered for child clicks
 * so the owner can react to taps on the sender.
 */
package com.ixvera.villagegoods.message.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.villagegoods.message.R;
import com.ixvera.villagegoods.message.bean.VideoInteractiveMessages;

/**
 * Comments (type 6), likes (7) or collects (8) on my videos: who, what, when and the video.
 */
public class VideoMessageAdapter extends CommonQuickAdapter<VideoInteractiveMessages> {
    /**
     * Only 6 and 7 are tested; any other value, 8 included, gets the collect text.
     */
    private final int type;

    public VideoMessageAdapter(int type) {
        super(R.layout.item_video_message);
        this.type = type;
        addChildClickViewIds(R.id.civ_avatar, R.id.tv_name);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoInteractiveMessages item) {
        ImageLoader.loadAvatarImage(getContext(), item.getHead_img(), (ImageView) helper.getView(R.id.civ_avatar));
        ImageLoader.loadNetImage(getContext(), item.getThumb(), (ImageView) helper.getView(R.id.iv_cover));
        // Only comments show their own text; for any other type the content field is ignored and a
        // fixed phrase is shown.
        helper.setText(R.id.tv_name, item.getUser_nickname())
                .setText(R.id.tv_content, type == 6 ? item.getContent() : type == 7 ? "赞了你的作品" : "收藏了你的作品")
                .setText(R.id.tv_time, item.getCreate_time());
    }
}
