/*
 * Renders viewer rows from LiveUserBean, with the default avatar as fallback; the anchor flag,
 * fixed at construction, decides for every row whether the ID line shows.
 */
package com.ixvera.villagegoods.live.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.villagegoods.live.R;
import com.ixvera.villagegoods.live.bean.LiveUserBean;

/** A room's viewers: avatar and name, and for the anchor each one's ID. */
public class LiveUserListAdapter extends CommonQuickAdapter<LiveUserBean> {

    private final boolean isAnchor;

    public LiveUserListAdapter(boolean isAnchor) {
        super(R.layout.item_live_user);
        this.isAnchor = isAnchor;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveUserBean item) {
        ImageLoader.loadNetImage(getContext(), item.avatar, R.mipmap.ava_default, (ImageView) helper.getView(R.id.iv_user_avatar));
        helper.setText(R.id.tv_user_name, item.user_nickname);
        // The text is set even when the view is hidden; e.g. id "42" gives "ID:42", and when
        // isAnchor is false setGone hides that line.
        helper.setText(R.id.tv_user_id, "ID:" + item.id);
        helper.setGone(R.id.tv_user_id, !isAnchor);
    }
}
