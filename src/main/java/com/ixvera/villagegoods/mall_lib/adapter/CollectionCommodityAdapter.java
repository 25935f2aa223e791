/*
 * Binds favourited commodity rows and carries an edit mode that decides whether each row's
 * selection checkbox is visible. setEdit switches the mode, clears every row's select flag and
 * redraws the list, so entering or leaving edit mode always starts with nothing selected. convert
 * reads both isEdit and each bean's flag.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.CollectionListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CollectionCommodityAdapter extends CommonQuickAdapter<CollectionListBean> {
    /**
     * One flag shared by all rows; false hides every checkbox.
     */
    private boolean isEdit = false;

    public CollectionCommodityAdapter() {
        super(R.layout.item_collection_commodity_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectionListBean item) {
        ImageLoader.loadNetImage(getContext(),item.getCollect_img(),R.mipmap.banner_default, (ImageView) holder.getView(R.id.iv_image));
        // setGone with !isEdit hides the checkbox outside edit mode and shows it inside. Either
        // way, the checked or unchecked icon follows the bean's select flag.
        holder.setText(R.id.tv_name, item.getCollect_title())
                .setText(R.id.tv_collection, StringUtils.getWanStr(item.getCollect_num()) + "收藏")
                .setText(R.id.tv_price, StringUtils.changTVsize(item.getShop_price()))
                .setText(R.id.tv_originalPrice, "¥" + item.getMarket_price())
                .setText(R.id.tv_number, "销量" + StringUtils.getWanStr(item.getSales_sum()) + "件")
                .setImageResource(R.id.iv_select, item.isSelect() ? R.mipmap.ic_check_selected : R.mipmap.ic_check_unselected)
                .setGone(R.id.iv_select,!isEdit);

        TextView textView = holder.getView(R.id.tv_originalPrice);
        // Strikes through the market price; ORing keeps the view's other paint flags and is
        // harmless on repeated binds.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Any toggle drops earlier picks because every flag is reset. A full notifyDataSetChanged is
     * needed because checkbox visibility changes on every row.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        for (CollectionListBean datum : getData()) {
            datum.setSelect(false);
        }
        notifyDataSetChanged();
    }
}
