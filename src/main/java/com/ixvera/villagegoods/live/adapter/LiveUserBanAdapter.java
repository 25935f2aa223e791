/*
 * Renders rows for a list of LiveUserBean from item_live_ban, showing the avatar (with the default
 * avatar as fallback) and the nickname; the row's button is wired once in the constructor.
 */
package com.ixvera.villagegoods.live.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.villagegoods.live.R;
import com.ixvera.villagegoods.live.bean.LiveUserBean;

/** A room's muted users, each with its unmute button (tv_ban). */
public class LiveUserBanAdapter extends CommonQuickAdapter<LiveUserBean> {

    public LiveUserBanAdapter() {
        super(R.layout.item_live_ban);
        // Registering the id makes the library report taps on tv_ban through the adapter's child
        // click listener, which receives the tapped position.
        addChildClickViewIds(R.id.tv_ban);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveUserBean item) {
        ImageLoader.loadNetImage(getContext(), item.avatar, R.mipmap.ava_default, (ImageView) helper.getView(R.id.iv_user_avatar));
        helper.setText(R.id.tv_user_name, item.user_nickname);
    }
}
