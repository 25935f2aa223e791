/*
 * Builds the full right-hand category panel, where each top-level item becomes a section with a
 * CommodityTypeRightAdapter of its children, reused across recycled rows. Tapping a second-level
 * name opens a screen and passes that category's id as "sortId". The route depends on type: 0
 * opens search results, 1 or 2 opens the cookbook list, and any other value opens nothing. setType
 * returns this so it can be chained after construction.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.CommodityTypeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CommodityTypeRightAllAdapter extends CommonQuickAdapter<CommodityTypeBean> {
    private CommodityTypeRightAdapter.OnClickListener listener;
    private boolean isShop;
    /**
     * Defaults to 0, so the search route is used unless setType is called.
     */
    private int type;

    public CommodityTypeRightAllAdapter(CommodityTypeRightAdapter.OnClickListener listener) {
        this(listener, false);
    }

    public CommodityTypeRightAllAdapter(CommodityTypeRightAdapter.OnClickListener listener, boolean isShop) {
        super(R.layout.item_commodity_type_right_all);
        this.listener = listener;
        this.isShop = isShop;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommodityTypeBean item) {
        Log.e("666666", "convert: " + getItemPosition(item));
        RecyclerView recyclerView = holder.getView(R.id.rv_content);
        CommodityTypeRightAdapter rightAdapter;
        // A recycled row keeps its nested adapter, but the outer index must be refreshed so that
        // grid taps report the right fatherPosition.
        if (recyclerView.getAdapter() != null) {
            rightAdapter = (CommodityTypeRightAdapter) recyclerView.getAdapter();
            rightAdapter.setAllPosition(getItemPosition(item));
        } else {
            rightAdapter = new CommodityTypeRightAdapter(listener, isShop, getItemPosition(item));
            recyclerView.setAdapter(rightAdapter);
        }
        CommodityTypeRightAdapter finalRightAdapter = rightAdapter;
        // Reset on every bind so the lambda reads the nested adapter of this row.
        rightAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //点分类
            if (view.getId() == R.id.tv_name) {
                Bundle bundle = new Bundle();
                // getItem(position) reads the tapped second-level category from the nested
                // adapter, not from this one.
                bundle.putString("sortId", finalRightAdapter.getItem(position).getGoodscategory_aid());
                if (type == 0) {
                    ARouter.getInstance().build("/search/SearchResultActivity").with(bundle).navigation();
                } else if (type == 1 || type == 2) {
                    ARouter.getInstance().build("/cookbook/CookbookListActivity").with(bundle).navigation();
                }
            }
        });
        rightAdapter.addNewData(item.getChildren());
    }

    public CommodityTypeRightAllAdapter setType(int type) {
        this.type = type;
        return this;
    }
}
