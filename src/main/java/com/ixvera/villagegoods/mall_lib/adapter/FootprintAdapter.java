/*
 * Binds browsed-commodity cells with image, title and price inside one footprint date group. In
 * edit mode each cell shows a checkbox that reflects the item's select flag; otherwise the
 * checkbox is hidden.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import android.widget.ImageView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.FootprintBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FootprintAdapter extends CommonQuickAdapter<FootprintBean> {

    private boolean isEdit = false;

    public FootprintAdapter() {
        super(R.layout.item_my_footprint_commodity);
    }

    @Override
    protected void convert(BaseViewHolder holder, FootprintBean item) {
        ImageLoader.loadNetImage(getContext(), item.getCollect_img(), R.mipmap.banner_default,
                (ImageView) holder.getView(R.id.iv_image));
        holder.setText(R.id.tv_name, item.getCollect_title())
                .setText(R.id.tv_price, StringUtils.changTVsize(item.getShop_price()));
        // Both branches set visibility, so a recycled cell never keeps the wrong checkbox state.
        if (isEdit) {
            holder.setGone(R.id.iv_select, false).setImageResource(R.id.iv_select,
                    item.isSelect() ? R.mipmap.ic_check_selected : R.mipmap.ic_check_unselected);
        } else {
            holder.setGone(R.id.iv_select, true);
        }
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Only stores the flag without notifying, so cells already bound keep their old checkbox until
     * they are bound again.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }
}
