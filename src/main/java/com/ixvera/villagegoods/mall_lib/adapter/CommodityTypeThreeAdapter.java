/*
 * Binds third-level category cells with the category name and thumbnail, using banner_default as
 * the fallback image. These cells fill the nested grids that CommodityTypeRightAdapter creates.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.CommodityTypeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CommodityTypeThreeAdapter extends CommonQuickAdapter<CommodityTypeBean> {


    public CommodityTypeThreeAdapter() {
        super(R.layout.item_commodity_type_three);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommodityTypeBean item) {
        holder.setText(R.id.tv_name, item.getGoodscategory_wenben());
        ImageLoader.loadNetImage(getContext(), item.getGoodscategory_thumb(), R.mipmap.banner_default, holder.getView(R.id.iv_image));
    }
}
