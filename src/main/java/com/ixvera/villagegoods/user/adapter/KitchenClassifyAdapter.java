/*
 * Binds the left column of a two-level category list, highlighting the selected entry with a
 * marker view and a white background instead of gray. setSelect keeps one selected entry, tracked
 * by curPos, and clears the previous entry's children as it moves.
 */
package com.ixvera.villagegoods.user.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.user.R;
import com.ixvera.villagegoods.user.bean.KitchenClassifyBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class KitchenClassifyAdapter extends CommonQuickAdapter<KitchenClassifyBean> {
    /**
     * Starts at 0, so the first setSelect always deselects item 0, and the data must be non-empty
     * by then.
     */
    private int curPos = 0;

    public KitchenClassifyAdapter() {
        super(R.layout.item_kitchen_classify_left);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, KitchenClassifyBean bean) {
        helper
                .setVisible(R.id.v_select, bean.isSelect())
                .setText(R.id.tv_classify_name, bean.getName());
        helper.setBackgroundColor(R.id.tv_classify_name,
                Color.parseColor(bean.isSelect() ? "#FFFFFF" : "#F6F6F6"));
    }

    /**
     * Example: curPos 0 and setSelect(2) sets item 0 and each of its children unselected, item 2
     * selected, then curPos becomes 2. The new entry's children keep their flags, and a full
     * refresh redraws every row.
     */
    public void setSelect(int curPos) {
        if (this.curPos >= 0) {
            getData().get(this.curPos).setSelect(false);
            for (KitchenClassifyBean child : getData().get(this.curPos).getChildren()) {
                child.setSelect(false);
            }
        }
        getData().get(curPos).setSelect(true);
        this.curPos = curPos;
        notifyDataSetChanged();
    }

    public int getCurPos() {
        return curPos;
    }
}
