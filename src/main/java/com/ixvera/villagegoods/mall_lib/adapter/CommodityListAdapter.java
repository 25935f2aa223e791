/*
 * Shows commodity entries in one of two layouts, grid (type 1) or list (type 2), chosen for the
 * whole adapter rather than per item. setItemType and setShop change shared flags and redraw every
 * row. The shop flag swaps which sales-count view is visible and hides the shop link row.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.CommodityListBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CommodityListAdapter extends BaseMultiItemQuickAdapter<CommodityListBean, BaseViewHolder> {
    /**
     * Layout type returned for every position; it must be 1 or 2, the only types registered in the
     * constructor.
     */
    private int itemType = 1;
    private boolean isShop = false;

    public CommodityListAdapter() {
        addItemType(1, R.layout.item_commodity_grid);
        addItemType(2, R.layout.item_commodity_list);
        addChildClickViewIds(R.id.ll_shop);
    }

    /**
     * Ignores position so that all rows share the current itemType.
     */
    @Override
    protected int getDefItemViewType(int position) {
        return itemType;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommodityListBean item) {
        // Only layouts that contain tv_numberShop take the shop-mode swap. In shop mode
        // tv_numberShop shows and tv_number hides, and the reverse otherwise.
        if (holder.getViewOrNull(R.id.tv_numberShop) != null) {
            holder.setGone(R.id.tv_numberShop, !isShop)
                    .setGone(R.id.tv_number, isShop)
                    .setText(R.id.tv_numberShop, "销量" + StringUtils.getWanStr(item.getSales_sum()));
        }

        // A non-null coupon_list shows its name as a shop coupon tag. Otherwise the tag is hidden,
        // so a recycled row does not keep an old tag.
        if (item.getCoupon_list() != null) {
            holder.setText(R.id.tv_preferential, "店铺 | " + item.getCoupon_list().getName()).setGone(R.id.tv_preferential, false);
        } else {
            holder.setGone(R.id.tv_preferential, true);
        }
        ImageLoader.loadNetImage(getContext(), item.getThumb(), holder.getView(R.id.iv_image));
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_number, "销量" + StringUtils.getWanStr(item.getSales_sum()))
                .setText(R.id.tv_price, StringUtils.changTVsize(item.getShop_price()))
                .setText(R.id.tv_shopName, item.getUsermerchant_store_name())
                .setText(R.id.tv_originalPrice, "¥" + item.getMarket_price())
                .setGone(R.id.ll_shop, isShop);
        // The strike-through flag is OR-ed in so the existing paint flags stay. The market price
        // shows struck through beside the shop price.
        TextView view = holder.getView(R.id.tv_originalPrice);
        view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }


    /**
     * Calls notifyDataSetChanged because every row reads isShop when it binds.
     */
    public void setShop(boolean shop) {
        isShop = shop;
        notifyDataSetChanged();
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
        notifyDataSetChanged();
    }
}
