/*
 * Binds review rows: author name and avatar, time, text, specification, star rating, the first
 * reply, and either a video cover or a nine-image grid. The avatar and name views are registered
 * for long clicks that the owning screen handles. On the grid path, the bean's thumbnail list is
 * edited in place before being handed to NineGridTestLayout, whose tap callback opens
 * ImageShowUtils at the tapped index.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.ImageShowUtils;
import com.ixvera.base.widget.NineGridTestLayout;
import com.ixvera.base.widget.RatingBar;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.CommentListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CommentListAdapter extends CommonQuickAdapter<CommentListBean> {

    public CommentListAdapter() {
        super(R.layout.item_comment_list);
        addChildLongClickViewIds(R.id.riv_head_view, R.id.tv_comment_name);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentListBean item) {
        String name = item.getUser_nickname();
        // An anonymous flag of 1 replaces the nickname with a fixed label; any other value shows
        // getUser_nickname unchanged.
        if (item.getIs_anonymous() == 1) {
            name = "匿名用户";
        }
        holder.setText(R.id.tv_comment_name, name);
        holder.setText(R.id.tv_comment_time, item.getCreate_time())
                .setText(R.id.tv_comment_content_name, item.getContent())
                .setText(R.id.tv_specification,  item.getKey_name());

        ((RatingBar) holder.getView(R.id.skb_view)).setSelectedNumber(item.getStar());
        ImageLoader.displayCircle(getContext(), ((ImageView) holder.getView(R.id.riv_head_view)), item.getHead_img());
        // Only the first reply is shown; a null or empty reply list hides the whole reply block.
        if (item.getReplys() != null && !item.getReplys().isEmpty()) {
            holder.setGone(R.id.ll_reply, false);
            holder.setText(R.id.tv_reply_connet, item.getReplys().get(0).getContent());
        } else {
            holder.setGone(R.id.ll_reply, true);
        }

        NineGridTestLayout nineGridLayout = holder.findView(R.id.ngv_view);
        ConstraintLayout video = holder.findView(R.id.cl_play);
        // A non-empty video URL takes priority, so the grid is hidden even when thumbnails exist,
        // and the cover frame is loaded from the video.
        if (!TextUtils.isEmpty(item.getVideo())) {
            video.setVisibility(View.VISIBLE);
            nineGridLayout.setVisibility(View.GONE);
            ImageLoader.loadVideoImage(getContext(), item.getVideo(), (ImageView) holder.getView(R.id.riv_img));
            video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            // Both branches set both visibilities because a recycled row may last have shown the
            // other mode.
            video.setVisibility(View.GONE);
            nineGridLayout.setVisibility(View.VISIBLE);
            // Removes a null or empty first URL from the bean's own list, so ["", "a.jpg"] becomes
            // ["a.jpg"]. Only the first entry is checked, and because the list changes in place, a
            // later bind of the same item checks the new first entry.
            if (item.getThumb() != null && !item.getThumb().isEmpty() && TextUtils.isEmpty(item.getThumb().get(0))) {
                item.getThumb().remove(0);
            }
            nineGridLayout.setUrlList(item.getThumb());
            nineGridLayout.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
                @Override
                public void onLoadImgList(int position, List<String> lists) {
                    // Opens the image viewer with the whole list, starting at the tapped position.
                    ImageShowUtils.showImage(lists, position);
                }
            });
        }
    }
}
