/*
 * Shows one meal entry of a plan day as up to four sections: breakfast, lunch, dinner and snacks.
 * Each non-empty section gets its own dish adapter, built with the day's select flag. Taps on
 * dishes are routed through setClick, which either opens the dish detail page or reports a child
 * click of this meal adapter with the meal's position.
 */
package com.ixvera.villagegoods.cookbook.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.cookbook.R;
import com.ixvera.villagegoods.cookbook.bean.CookbookPlanListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CookbookPlanMealAdapter extends CommonQuickAdapter<CookbookPlanListBean.MealBean> {
    /**
     * The owning day's select flag, passed on to every dish adapter this meal creates.
     */
    private boolean isSelect;


    public CookbookPlanMealAdapter(boolean isSelect) {
        super(R.layout.item_cookbook_plan_meal);
        this.isSelect = isSelect;
    }

    @Override
    protected void convert(BaseViewHolder holder, CookbookPlanListBean.MealBean item) {
        // An empty section is hidden and gets no adapter. A non-empty one is shown and receives a
        // freshly built adapter on each bind, so a recycled row never keeps dishes from another
        // meal.
        if (item.getBreakfast().isEmpty()) {
            holder.setGone(R.id.ll_breakfast, true);
        } else {
            holder.setGone(R.id.ll_breakfast, false);
            CookbookPlanCookAdapter cookAdapter = new CookbookPlanCookAdapter(isSelect);
            // The meal's position is read now and captured in the click handler, so the reported
            // index is the one this row had when it was bound.
            setClick(cookAdapter, getItemPosition(item));
            RecyclerView rvCook = holder.getView(R.id.rv_breakfast);
            rvCook.setAdapter(cookAdapter);
            cookAdapter.addNewData(item.getBreakfast());
        }
        if (item.getLunch().isEmpty()) {
            holder.setGone(R.id.ll_lunch, true);
        } else {
            holder.setGone(R.id.ll_lunch, false);
            CookbookPlanCookAdapter cookAdapter = new CookbookPlanCookAdapter(isSelect);
            setClick(cookAdapter, getItemPosition(item));
            RecyclerView rvCook = holder.getView(R.id.rv_lunch);
            rvCook.setAdapter(cookAdapter);
            cookAdapter.addNewData(item.getLunch());
        }
        if (item.getDinner().isEmpty()) {
            // Dinner data is bound to the views with supper ids.
            holder.setGone(R.id.ll_supper, true);
        } else {
            holder.setGone(R.id.ll_supper, false);
            CookbookPlanCookAdapter cookAdapter = new CookbookPlanCookAdapter(isSelect);
            setClick(cookAdapter, getItemPosition(item));
            RecyclerView rvCook = holder.getView(R.id.rv_supper);
            rvCook.setAdapter(cookAdapter);
            cookAdapter.addNewData(item.getDinner());
        }
        // Teacake is the fourth section and follows the same hide-or-fill rule as the other three.
        if (item.getTeacake().isEmpty()) {
            holder.setGone(R.id.ll_teacake, true);
        } else {
            holder.setGone(R.id.ll_teacake, false);
            CookbookPlanCookAdapter cookAdapter = new CookbookPlanCookAdapter(isSelect);
            setClick(cookAdapter, getItemPosition(item));
            RecyclerView rvCook = holder.getView(R.id.rv_teacake);
            rvCook.setAdapter(cookAdapter);
            cookAdapter.addNewData(item.getTeacake());
        }
    }


    // Linked dishes open their detail page; others are passed on as a child click of this meal
    private void setClick(CookbookPlanCookAdapter cookAdapter, int i) {
        cookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int n) {
                // Navigation depends only on a non-empty vegetable id and does not check isSelect.
                // The id is passed under the key "id" in the bundle sent to the detail route.
                if (!TextUtils.isEmpty(cookAdapter.getItem(n).getVegetable_id())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", cookAdapter.getItem(n).getVegetable_id());
                    ARouter.getInstance().build("/cookbook/CookbookDetActivity").with(bundle).navigation();
                } else {
                    if (getOnItemChildClickListener() != null) {
                        // The child-click callback gets this meal adapter, the tapped dish view
                        // and the captured meal position, not the dish index n.
                        getOnItemChildClickListener().onItemChildClick(CookbookPlanMealAdapter.this, view, i);
                    }
                }
            }
        });
    }
}
