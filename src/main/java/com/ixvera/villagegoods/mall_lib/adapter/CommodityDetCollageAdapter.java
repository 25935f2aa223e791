/*
 * Binds group-buy rows on a commodity detail screen, showing the first listed user's avatar and
 * nickname plus a people count. The row's buy button is registered for child clicks, which the
 * hosting screen handles.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.CommodityDetBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CommodityDetCollageAdapter extends CommonQuickAdapter<CommodityDetBean.JoinBean> {


    public CommodityDetCollageAdapter() {
        super(R.layout.item_commodity_det_collage);
        // Registering tv_buy sends taps on it to an OnItemChildClickListener instead of the row
        // click.
        addChildClickViewIds(R.id.tv_buy);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommodityDetBean.JoinBean item) {
        // With no users, the avatar and name are reset to empty so a recycled row does not keep
        // the previous group's values. user_list is read without a null check.
        if (item.getUser_list().isEmpty()) {
            ImageLoader.loadAvatarImage(getContext(), "", holder.getView(R.id.civ_avatar));
            holder.setText(R.id.tv_name, "");
        } else {
            ImageLoader.loadAvatarImage(getContext(), item.getUser_list().get(0).getHead_img(), holder.getView(R.id.civ_avatar));
            holder.setText(R.id.tv_name, item.getUser_list().get(0).getUser_nickname());
        }
        // For example, few_people 3 shows "3人".
        holder.setText(R.id.tv_number, item.getFew_people() + "人");
    }
}
