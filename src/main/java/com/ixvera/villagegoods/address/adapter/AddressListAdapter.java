/*
 * Draws one row of AddressManageActivity from an AddressListBean. It registers three child-click
 * ids, so those buttons reach the activity's child-click listener rather than the row click.
 */
package com.ixvera.villagegoods.address.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.address.R;
import com.ixvera.villagegoods.address.bean.AddressListBean;

/** A shipping address row: receiver, phone, tag, address; default, edit and delete as child clicks. */
public class AddressListAdapter extends CommonQuickAdapter<AddressListBean> {
    public AddressListAdapter() {
        super(R.layout.item_address_list);
        addChildClickViewIds(R.id.tv_default, R.id.tv_edit, R.id.tv_delete);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AddressListBean item) {
        // Province, city, district and street are joined without separators. The default button's
        // text reads 默认地址 only when is_default is "1".
        helper.setText(R.id.tv_name, item.getName() + " " + item.getMobile())
                .setText(R.id.tv_label, item.getLabel_name())
                .setText(R.id.tv_address, item.getProvince() + item.getCity() + item.getDistrict() + item.getAddress())
                .setText(R.id.tv_default, "1".equals(item.getIs_default()) ? "默认地址" : "设为默认");
    }
}
