/*
 * Shows one dish name in a meal section. The selected flag, fixed when the adapter is built,
 * decides whether dishes that carry a vegetable id are styled as links.
 */
package com.ixvera.villagegoods.cookbook.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.cookbook.R;
import com.ixvera.villagegoods.cookbook.bean.CookbookPlanListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CookbookPlanCookAdapter extends CommonQuickAdapter<CookbookPlanListBean.MealBean.CookbookBean> {
    /**
     * Copied from the owning day's select flag when the adapter is created; a later change to the
     * day needs a new adapter.
     */
    private boolean isSelect;


    public CookbookPlanCookAdapter(boolean isSelect) {
        super(R.layout.item_cookbook_plan_cook);
        this.isSelect = isSelect;
    }

    @Override
    protected void convert(BaseViewHolder holder, CookbookPlanListBean.MealBean.CookbookBean item) {
        holder.setText(R.id.tv_name, item.getVegetable_name());
        // Only in a selected day, and only for a dish with a non-empty vegetable id, is the name
        // blue and the link icon shown. For example, an id with an unselected day still shows dark
        // text and no icon.
        if (isSelect && !TextUtils.isEmpty(item.getVegetable_id())) {
            holder.setTextColor(R.id.tv_name, Color.parseColor("#007FFC"))
                    .setGone(R.id.iv_link, false);
        } else {
            holder.setTextColor(R.id.tv_name, Color.parseColor("#0F0F0F"))
                    .setGone(R.id.iv_link, true);
        }
    }
}
