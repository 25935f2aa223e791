/*
 * Binds the avatars in the join-a-group-buy dialog. The first row is marked with the landlord tag.
 * The last row shows a fixed add icon in place of an avatar.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import android.widget.ImageView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.CommodityDetBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class JoinCollageAdapter extends CommonQuickAdapter<CommodityDetBean.JoinBean.UserListBean> {
    public JoinCollageAdapter() {
        super(R.layout.item_dialog_join_collage_avatar);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommodityDetBean.JoinBean.UserListBean item) {
        // The row's place comes from getItemPosition(item). With three users, position 0 gets the
        // tag and position 2 gets the add icon, so only position 1 shows a downloaded avatar. With
        // one user, that single row gets both the tag and the add icon.
        holder.setVisible(R.id.tv_landlord, getItemPosition(item) == 0);
        if (getItemPosition(item) == getItemCount() - 1) {
            holder.setImageResource(R.id.civ_avatar, R.mipmap.ic_dialog_join_collage_add);
        } else {
            ImageLoader.loadAvatarImage(getContext(), item.getHead_img(), (ImageView) holder.getView(R.id.civ_avatar));
        }
    }
}
