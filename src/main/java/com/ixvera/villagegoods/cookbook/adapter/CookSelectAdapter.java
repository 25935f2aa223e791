/*
 * Binds recipe entries to selectable cards that show a check mark, a thumbnail, counts and a
 * title, and keeps at most one entry selected. The check icon is registered as a child click so
 * the host can react and call setSelectPosition, which moves the selected flag between beans in
 * the adapter's data.
 */
package com.ixvera.villagegoods.cookbook.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.villagegoods.cookbook.R;
import com.ixvera.villagegoods.cookbook.bean.CookbookListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CookSelectAdapter extends CommonQuickAdapter<CookbookListBean> {


    /**
     * Position of the selected bean in getData(), or -1 while nothing has been selected yet.
     */
    public int curPos = -1;


    public CookSelectAdapter() {
        super(R.layout.item_cook_select);
        addChildClickViewIds(R.id.iv_cook_select);
    }

    @Override
    protected void convert(BaseViewHolder holder, CookbookListBean item) {
        // The icon is driven only by the bean's own select flag, so it shows whatever
        // setSelectPosition last left on each bean.
        holder.setImageResource(R.id.iv_cook_select, item.isSelect() ? R.mipmap.ic_check_selected : R.mipmap.ic_check_unselected);
        // A video address takes priority: its frame is loaded as the thumbnail, and the thumbs
        // image is used only when no video is set.
        if (TextUtils.isEmpty(item.getVideo())) {
            ImageLoader.loadNetImage(getContext(), item.getThumbs(),
                    (ImageView) holder.getView(R.id.iv_video_thumb));
        } else {
            ImageLoader.loadVideoImage(getContext(), item.getVideo(),
                    (ImageView) holder.getView(R.id.iv_video_thumb));
        }
        holder.setText(R.id.tv_cook_look_num, StringUtils.getWanStr(item.getLook_num()) + "浏览");
        holder.setText(R.id.tv_cook_collect_num, StringUtils.getWanStr(item.getCollect_num()) + "收藏");
        holder.setText(R.id.tv_title, item.getTitle());
    }

    public void setSelectPosition(int pos) {
        // The previous bean is cleared before the new one is set, so picking 2 after 0 leaves only
        // index 2 flagged. Picking the same index again clears and then sets it, so it stays
        // selected.
        if (curPos >= 0) {
            getData().get(curPos).setSelect(false);
        }
        getData().get(pos).setSelect(true);
        this.curPos = pos;
        // A full refresh is needed because two rows, the old one and the new one, change.
        notifyDataSetChanged();
    }
}
