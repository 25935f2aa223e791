/*
 * Shows each ingredient of a recipe detail as a row with its name and its quantity text.
 */
package com.ixvera.villagegoods.cookbook.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.common.R;
import com.ixvera.villagegoods.cookbook.bean.CookbookDetBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CookbookFoodAdapter extends CommonQuickAdapter<CookbookDetBean.IngredientsBean> {
    public CookbookFoodAdapter() {
        super(R.layout.item_cookbook_food);
    }

    @Override
    protected void convert(BaseViewHolder holder, CookbookDetBean.IngredientsBean item) {
        // Both values are set as given, with no formatting or fallback.
        holder.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_number,item.getNumber());
    }
}
