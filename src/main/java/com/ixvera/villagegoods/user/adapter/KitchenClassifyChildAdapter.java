/*
 * Binds the right column of the category list: each row shows a name and a check icon visible only
 * when the bean's isSelect is true.
 */
package com.ixvera.villagegoods.user.adapter;

import androidx.annotation.NonNull;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.user.R;
import com.ixvera.villagegoods.user.bean.KitchenClassifyBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class KitchenClassifyChildAdapter extends CommonQuickAdapter<KitchenClassifyBean> {
    public KitchenClassifyChildAdapter() {
        super(R.layout.item_kitchen_classify_right);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, KitchenClassifyBean bean) {

        // The icon follows the bean flag alone, so changing a selection means updating the beans
        // and then notifying this adapter.
        helper
                .setVisible(R.id.iv_classify_select, bean.isSelect())
                .setText(R.id.tv_classify_name, bean.getName());
    }
}
