/*
 * Binds VideoItemBean rows into item_index_video, hiding parts of each row by one type shared by
 * the whole adapter. convert applies the visibility rules for types 0 and 3, lets type 5 override
 * some of them, then fills every text and image. For type 5 it reads alternate fields. setCurType
 * only stores the value, so rows already on screen keep their old look until they are bound again.
 */
package com.ixvera.villagegoods.home.adapter;

import android.text.TextUtils;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.lib.tiktok.bean.VideoItemBean;
import com.ixvera.villagegoods.home.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class VideoListAdapter extends CommonQuickAdapter<VideoItemBean> {

    /**
     * Layout mode shared by every row; it stays 0 until setCurType is called.
     */
    private int mType;

    public VideoListAdapter() {
        super(R.layout.item_index_video);
    }

    public void setCurType(int type) {
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoItemBean item) {

        // setGone(id, true) hides the view. Type 0 hides the author block and cook info but keeps
        // the comment count, content and view counts. Type 3 does the reverse, and also hides the
        // play icon when video_url is empty.
        helper.setGone(R.id.ll_video_author, mType == 0 || mType == 3)
                .setGone(R.id.tv_video_comment_num, mType != 0)
                .setGone(R.id.tv_video_content, mType == 3)
                .setGone(R.id.tv_video_look_num, mType == 3)
                .setGone(R.id.ll_look_num, mType == 3)
                .setGone(R.id.tv_video_time, TextUtils.isEmpty(item.video_url))
                .setGone(R.id.iv_video_play, mType == 3 && TextUtils.isEmpty(item.video_url))
                .setGone(R.id.ll_cook_info, mType != 3);


        // Must run after the general chain, because it overrides the play icon, content and
        // comment counts. It is also the only place iv_video_living is shown.
        if (mType == 5) {
            helper.setGone(R.id.iv_video_play, true)
                    .setGone(R.id.tv_video_content, true)
                    .setGone(R.id.iv_video_living, false)
                    .setGone(R.id.tv_comment_num, true)
                    .setGone(R.id.tv_video_comment_num, true);
        }

        // For type 5 the author name, view count and thumbnail come from nickname, number and
        // thumb instead of user_nickname, play_num and image_url.
        helper.setText(R.id.tv_video_comment_num, "" + item.comment_number)
                .setText(R.id.tv_comment_num, "" + item.comment_number)
                .setText(R.id.tv_video_content, item.content)
                .setText(R.id.tv_author_name, mType == 5 ? item.nickname : item.user_nickname)
                .setText(R.id.tv_look_num, StringUtils.getWanStr("" + item.play_num) + "浏览")
                .setText(R.id.tv_video_look_num, StringUtils.getWanStr((mType == 5 ? item.number : item.play_num) + ""))
                .setText(R.id.tv_collect_num, StringUtils.getWanStr("" + item.collect_number) + "收藏")
                .setText(R.id.tv_video_time, StringUtils.secondToTime((int) StringUtils.toDouble(item.video_duration)))
                .setText(R.id.tv_title, item.title);

        RadiusImageView ivVideoThumb = helper.getView(R.id.iv_video_thumb);
        CircleImageView ivAuthorHeader = helper.getView(R.id.iv_author_header);

        ImageLoader.loadNetImage(getContext(), mType == 5 ? item.thumb : item.image_url, ivVideoThumb);
        ImageLoader.loadNetImage(getContext(), item.avatar, ivAuthorHeader);
    }
}
