/*
 * Binds recipe rows with title, thumbnail and a line joining view and collect counts, and hides
 * the play icon when the bean has no video address.
 */
package com.ixvera.villagegoods.user.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.villagegoods.user.R;
import com.ixvera.villagegoods.user.bean.MineVideoBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MineCookAdapter extends CommonQuickAdapter<MineVideoBean> {
    public MineCookAdapter() {
        super(R.layout.item_mine_cook);
    }

    @Override
    protected void convert(BaseViewHolder holder, MineVideoBean bean) {
        // The counts are turned into strings and passed through StringUtils.getWanStr, then joined
        // with "浏览 · " and "收藏" into one line.
        holder
                .setText(R.id.tv_cook_look_collect, StringUtils.getWanStr(bean.play_num + "") + "浏览 · " +
                        StringUtils.getWanStr(bean.collect_number + "") + "收藏")
                .setGone(R.id.iv_cook_video, StringUtils.isEmpty(bean.video_url))
                .setText(R.id.tv_title, bean.title);
        RadiusImageView ivVideoThumb = holder.getView(R.id.iv_video_thumb);
        // ic_logo is passed along with image_url, so it covers a row whose thumbnail does not
        // load.
        ImageLoader.loadNetImage(getContext(), bean.image_url, R.mipmap.ic_logo, ivVideoThumb);
    }
}
