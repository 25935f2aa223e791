/*
 * Lists cancel-account reasons in item_clear_reason rows and keeps at most one of them selected
 * through each ReasonBean's isSelected flag.
 */
package com.ixvera.villagegoods.settings.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.settings.R;
import com.ixvera.villagegoods.settings.bean.ReasonBean;

/**
 * Reasons to cancel the account; one is chosen.
 */
public class ClearReasonAdapter extends CommonQuickAdapter<ReasonBean> {
    public ClearReasonAdapter() {
        super(R.layout.item_clear_reason);
    }

    /**
     * Chooses the reason at this position and no other.
     */
    public void setSelect(int position) {
        // Every item is rewritten, which clears the previous choice. With three reasons and
        // position 1 the flags become false, true, false; an out-of-range position such as -1
        // clears them all.
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).isSelected = i == position;
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ReasonBean item) {
        helper.setText(R.id.tv_reason, item.name);
        helper.getView(R.id.tv_reason).setSelected(item.isSelected);
    }
}
