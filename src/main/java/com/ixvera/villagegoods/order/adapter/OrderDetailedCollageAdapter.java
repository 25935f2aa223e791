/*
 * Shows the member avatars of a group buy, where a null entry stands for an empty slot. An empty
 * slot shows a fixed placeholder image with no border; a member shows their loaded head image with
 * a 1dp border.
 */
package com.ixvera.villagegoods.order.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.villagegoods.order.R;
import com.ixvera.villagegoods.order.bean.OrderDetailsBean;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * the item_order_det_collage
 */
public class OrderDetailedCollageAdapter extends CommonQuickAdapter<OrderDetailsBean.GroupUserInfo> {

    public OrderDetailedCollageAdapter() {
        super(R.layout.item_order_det_collage);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetailsBean.GroupUserInfo item) {
        if(item==null){
            holder.setImageResource(R.id.civ_avatar,R.mipmap.ic_order_det_collage_question);
            CircleImageView circleImageView = holder.getView(R.id.civ_avatar);
            // Both branches set the border width, so a recycled avatar view does not keep the
            // border from its previous item.
            circleImageView.setBorderWidth(0);
        }else{
            CircleImageView circleImageView = holder.getView(R.id.civ_avatar);
            // dp2px converts 1dp to pixels for the screen's density before it is applied as the
            // border width.
            circleImageView.setBorderWidth(ConvertUtils.dp2px(1));
            ImageLoader.loadAvatarImage(getContext(),item.getHead_img(),
                    holder.getView(R.id.civ_avatar));
        }
    }
}
