/*
 * Shows browsing history grouped by date, each group a time header over a nested three-column
 * FootprintAdapter grid. Every bind passes the edit mode down to the nested grid. In edit mode a
 * tap toggles the item's selection, redraws that cell and the header checkbox, and posts
 * FootprintEditSelectCommodityEvent. Outside edit mode a tap opens the commodity detail with the
 * item's collect_id.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.GridSpacingNotEqualItemDecoration;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.FootprintListBean;
import com.ixvera.villagegoods.mall_lib.event.FootprintEditSelectCommodityEvent;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

public class FootprintCommodityListAdapter extends CommonQuickAdapter<FootprintListBean> {
    private boolean isEdit = false;

    public FootprintCommodityListAdapter() {
        super(R.layout.item_my_commodity_footprint);
        // The time header is registered for child clicks, so group-wide toggling is handled by the
        // hosting screen.
        addChildClickViewIds(R.id.tv_time);
    }

    @Override
    protected void convert(BaseViewHolder holder, FootprintListBean item) {
        holder.setText(R.id.tv_time, item.getTime());
        // The header shows a left check drawable only in edit mode. Passing zeros otherwise
        // removes it from recycled rows.
        if (isEdit) {
            ((TextView) holder.getView(R.id.tv_time)).setCompoundDrawablesWithIntrinsicBounds(item.isSelectAll() ? R.mipmap.ic_check_selected :
                    R.mipmap.ic_check_unselected, 0, 0, 0);
        }else {
            ((TextView) holder.getView(R.id.tv_time)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        RecyclerView recyclerView = holder.getView(R.id.rv_content);
        FootprintAdapter footprintAdapter;
        // Reuses the nested adapter of a recycled row. When it is first created, the item animator
        // is disabled so notifyItemChanged on a toggle plays no change animation, and the spacing
        // decoration is added once.
        if (recyclerView.getAdapter() != null) {
            footprintAdapter = (FootprintAdapter) recyclerView.getAdapter();
        } else {
            footprintAdapter = new FootprintAdapter();
            recyclerView.setAdapter(footprintAdapter);
            recyclerView.setItemAnimator(null);
            recyclerView.addItemDecoration(new GridSpacingNotEqualItemDecoration(3, ConvertUtils.dp2px(20),
                    ConvertUtils.dp2px(9), false));
        }
        // Pushed down on every bind because FootprintAdapter.setEdit does not redraw by itself.
        footprintAdapter.setEdit(isEdit);
        FootprintAdapter finalFootprintAdapter = footprintAdapter;
        footprintAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            if (isEdit) {
                finalFootprintAdapter.getData().get(i).setSelect(!finalFootprintAdapter.getData().get(i).isSelect());
                finalFootprintAdapter.notifyItemChanged(i);
                ((TextView) holder.getView(R.id.tv_time)).setCompoundDrawablesWithIntrinsicBounds(item.isSelectAll() ? R.mipmap.ic_check_selected :
                        R.mipmap.ic_check_unselected, 0, 0, 0);
                // Posted with no payload, so subscribers must read the selection state from the
                // adapters.
                EventBus.getDefault().post(new FootprintEditSelectCommodityEvent());
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("id", String.valueOf(finalFootprintAdapter.getData().get(i).getCollect_id()));
                ARouter.getInstance().build("/malllib/CommodityDetActivity").with(bundle).navigation();
            }

        });
        footprintAdapter.addNewData(item.getDate());
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Entering or leaving edit mode clears every group's select-all flag and redraws. The redraw
     * also passes the new mode to each nested grid.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        for (FootprintListBean bean : getData()) {
            bean.setSelectAll(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns true only when every group is select-all; an empty list also gives true.
     */
    public boolean isSelectAll() {
        for (FootprintListBean bean : getData()) {
            if (!bean.isSelectAll()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets the flag on every group and redraws; this method does not change the selection of
     * individual items.
     */
    public void setSelectAll(boolean selectAll) {
        for (FootprintListBean bean : getData()) {
            bean.setSelectAll(selectAll);
        }
        notifyDataSetChanged();
    }

}
