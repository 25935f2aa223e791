/*
 * Binds recipe entries to grid cells that show a cover image, a combined line of view and
 * favourite counts, and a title fitted by an adaptive text view.
 */
package com.ixvera.villagegoods.cookbook.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.SDAdaptiveTextView;
import com.ixvera.villagegoods.cookbook.R;
import com.ixvera.villagegoods.cookbook.bean.CookbookListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CookbookListAdapter extends CommonQuickAdapter<CookbookListBean> {


    public CookbookListAdapter() {
        super(R.layout.item_cookbook_grid);
    }

    @Override
    protected void convert(BaseViewHolder holder, CookbookListBean item) {
        // A video address takes priority: its frame is used as the cover, and thumbs is used only
        // when the video is empty.
        if (TextUtils.isEmpty(item.getVideo())) {
            ImageLoader.loadNetImage(getContext(), item.getThumbs(),
                    (ImageView) holder.getView(R.id.iv_image));
        }else {
            ImageLoader.loadVideoImage(getContext(), item.getVideo(),
                    (ImageView) holder.getView(R.id.iv_image));
        }
        // Both counts pass through StringUtils.getWanStr and are joined into one line, views
        // first, then favourites.
        holder.setText(R.id.tv_volumeCollections,StringUtils.getWanStr(item.getLook_num()) + "浏览 · " + StringUtils.getWanStr(item.getCollect_num()) + "收藏");
        // The title is set inside post, so setAdaptiveText runs on a later main-thread pass rather
        // than during binding. The lambda looks the view up from the holder again when it runs.
        holder.getView(R.id.tv_name).post(()-> ((SDAdaptiveTextView)holder.getView(R.id.tv_name)).setAdaptiveText(item.getTitle()));
    }
}
