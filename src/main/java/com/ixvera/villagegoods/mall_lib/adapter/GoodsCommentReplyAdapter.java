/*
 * Binds one reply under a goods comment. Each row shows the author's avatar, nickname, time and
 * reply text.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import android.widget.ImageView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.SDAdaptiveTextView;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.GoodsCommentReplyBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodsCommentReplyAdapter extends CommonQuickAdapter<GoodsCommentReplyBean> {
    public GoodsCommentReplyAdapter() {
        super(R.layout.item_evaluation_det_comment);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsCommentReplyBean goodsCommentReplyBean) {
        // The avatar goes through loadAvatarImage rather than loadNetImage, which other adapters
        // here use for product pictures.
        ImageLoader.loadAvatarImage(getContext(), goodsCommentReplyBean.getHead_img(), (ImageView) baseViewHolder.getView(R.id.civ_avatar));
        baseViewHolder.setText(R.id.tv_name, goodsCommentReplyBean.getUser_nickname())
                .setText(R.id.tv_time, goodsCommentReplyBean.getCreate_time());
        // The content is set in a posted runnable, so it runs on the UI thread after convert
        // returns instead of during the bind. The runnable fetches the view again through the
        // holder when it runs.
        baseViewHolder.getView(R.id.tv_content).post(new Runnable() {
            @Override
            public void run() {
                ((SDAdaptiveTextView) baseViewHolder.getView(R.id.tv_content)).setAdaptiveText(goodsCommentReplyBean.getContent());
            }
        });
    }
}
