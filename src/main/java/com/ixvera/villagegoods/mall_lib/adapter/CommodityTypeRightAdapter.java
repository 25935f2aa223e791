/*
 * Lists second-level categories, each row holding a nested three-column grid of its third-level
 * children. A tap in a grid marks only that child as selected and reports three indexes to
 * OnClickListener: allPosition, the row's position, and the tapped child. allPosition is this
 * adapter's index in the outer list; the owner must update it through setAllPosition when a
 * recycled row reuses this adapter.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.GridSpacingNotEqualItemDecoration;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.CommodityTypeBean;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CommodityTypeRightAdapter extends CommonQuickAdapter<CommodityTypeBean> {
    private boolean isShop = false;

    /**
     * fatherPosition receives allPosition, position receives the second-level row index, and
     * childPosition receives the tapped grid cell.
     */
    public interface OnClickListener {
        void onItemClick(int fatherPosition, int position, int childPosition);
    }

    private OnClickListener listener;
    private int allPosition;

    /**
     * tv_name is registered for child clicks so the outer adapter can react to taps on a category
     * name.
     */
    public CommodityTypeRightAdapter(OnClickListener listener, boolean isShop, int allPosition) {
        super(R.layout.item_commodity_type_right);
        addChildClickViewIds(R.id.tv_name);
        this.allPosition = allPosition;
        this.listener = listener;
        this.isShop = isShop;
    }

    public CommodityTypeRightAdapter(OnClickListener listener, int allPosition) {
        this(listener, false, allPosition);
    }


    @Override
    protected void convert(BaseViewHolder holder, CommodityTypeBean item) {
        // In shop mode all compound drawables around the name are cleared.
        if (isShop) {
            ((TextView) holder.getView(R.id.tv_name)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        holder.setText(R.id.tv_name, item.getGoodscategory_wenben());
        RecyclerView recyclerView = holder.getView(R.id.rv_content);
        CommodityTypeThreeAdapter threeAdapter;
        // A recycled row reuses the grid adapter already attached. The spacing decoration is added
        // only when the adapter is first created, because adding it on each bind would stack the
        // spacing.
        if (recyclerView.getAdapter() != null) {
            threeAdapter = (CommodityTypeThreeAdapter) recyclerView.getAdapter();
        } else {
            threeAdapter = new CommodityTypeThreeAdapter();
            recyclerView.setAdapter(threeAdapter);
            recyclerView.addItemDecoration(new GridSpacingNotEqualItemDecoration(3, ConvertUtils.dp2px(20),
                    ConvertUtils.dp2px(17), false));
        }
        CommodityTypeThreeAdapter finalThreeAdapter = threeAdapter;
        // The listener is replaced on every bind so that it captures the item now bound to this
        // row.
        threeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Leaves exactly the tapped child selected in the data; no notify call is made
                // here.
                for (int i = 0; i < finalThreeAdapter.getData().size(); i++) {
                    if (i == position) {
                        finalThreeAdapter.getData().get(i).setSelect(true);
                    } else {
                        finalThreeAdapter.getData().get(i).setSelect(false);
                    }
                }
                if (listener != null) {
                    // getItemPosition looks the item up at tap time, so the reported row index
                    // matches the current data.
                    listener.onItemClick(allPosition, getItemPosition(item), position);
                }
            }
        });
        // The children are supplied after the listener is set.
        threeAdapter.addNewData(item.getChildren());
    }

    public void setAllPosition(int allPosition) {
        this.allPosition = allPosition;
    }
}
