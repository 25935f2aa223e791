/*
 * Binds one delivery address. The item's isSelected field switches the icon and the text colours.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.AddressListMallBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ShipToAdapter extends CommonQuickAdapter<AddressListMallBean> {
    public ShipToAdapter() {
        super(R.layout.item_ship_to);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListMallBean item) {
        helper.setText(R.id.tv_name, item.getName() + " " + item.getMobile())
                .setText(R.id.tv_address, item.getProvince() + item.getCity() + item.getDistrict() + item.getAddress())
                .setImageResource(R.id.iv_image, item.isSelected ? R.mipmap.ic_ship_to_address : R.mipmap.ic_ship_to_unaddress)
                .setTextColorRes(R.id.tv_name, item.isSelected ? R.color.color_333333 : R.color.color_BFBFBF)
                .setTextColorRes(R.id.tv_address, item.isSelected ? R.color.color_333333 : R.color.color_BFBFBF);
    }
}
