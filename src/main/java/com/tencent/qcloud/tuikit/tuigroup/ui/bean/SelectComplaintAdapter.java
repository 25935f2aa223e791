/*
 * Binds each ReportingGroupTypeBean row of a selectable list: the check icon follows the item's
 * isSelect flag and the label shows its name. The adapter only reads the flag and never changes
 * it.
 */
package com.tencent.qcloud.tuikit.tuigroup.ui.bean;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuikit.tuigroup.R;

public class SelectComplaintAdapter extends CommonQuickAdapter<ReportingGroupTypeBean> {

    public SelectComplaintAdapter() {
        super(R.layout.item_select_complaint);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReportingGroupTypeBean item) {
        holder.setImageResource(R.id.iv_check, item.isSelect() ? R.mipmap.ic_check_selected : R.mipmap.ic_check_unselected)
                .setText(R.id.tv_name, item.getName());
    }
}
