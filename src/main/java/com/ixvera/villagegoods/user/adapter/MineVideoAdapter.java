/*
 * Binds feed-style video rows: comment count, text, author name, formatted play count, duration,
 * title, thumbnail and author avatar.
 */
package com.ixvera.villagegoods.user.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.villagegoods.user.R;
import com.ixvera.villagegoods.user.bean.MineVideoBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MineVideoAdapter extends CommonQuickAdapter<MineVideoBean> {
    public MineVideoAdapter() {
        super(R.layout.item_mine_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineVideoBean bean) {
        helper.setText(R.id.tv_comment_num, bean.comment_number + "")
                .setText(R.id.tv_video_content, bean.content)
                .setText(R.id.tv_author_name, bean.user_nickname)
                .setText(R.id.tv_video_look_num, StringUtils.getWanStr(bean.play_num + ""))
                .setText(R.id.tv_video_time, StringUtils.secondToTime((int) StringUtils.toDouble(bean.video_duration)))
                .setText(R.id.tv_title, bean.title);
        RadiusImageView ivVideoThumb = helper.getView(R.id.iv_video_thumb);
        CircleImageView ivAuthorHeader = helper.getView(R.id.iv_author_header);
        // Each image gets its own placeholder: ic_logo for the thumbnail and ava_default for the
        // avatar.
        ImageLoader.loadNetImage(getContext(), bean.image_url, R.mipmap.ic_logo, ivVideoThumb);
        ImageLoader.loadNetImage(getContext(), bean.avatar, R.mipmap.ava_default, ivAuthorHeader);
    }
}
