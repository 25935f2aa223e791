/*
 * Binds stock rows with name, remark and a nested horizontal list of thumbnails, and registers the
 * edit text as a child-click view. Each row reuses the nested list's adapter across binds and
 * hands that list's touches to the row's root view.
 */
package com.ixvera.villagegoods.user.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.user.R;
import com.ixvera.villagegoods.user.bean.KitchenStockBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class KitchenStockAdapter extends CommonQuickAdapter<KitchenStockBean> {
    public KitchenStockAdapter() {
        super(R.layout.item_kitchen_stock);
        addChildClickViewIds(R.id.tv_kitchen_edit);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, KitchenStockBean bean) {
        baseViewHolder.setText(R.id.tv_title, bean.getName())
                .setText(R.id.tv_remarks, "备注：" + bean.getRemark());

        // Forwarding each touch to ll_root and returning its result lets a press on the thumbnails
        // act like a press on the row.
        RecyclerView rvImage = (RecyclerView) baseViewHolder.getView(R.id.rv_image);
        // 两个recyclerview的 触摸事件冲突了
        rvImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return baseViewHolder.getView(R.id.ll_root).onTouchEvent(event);
            }
        });
        // A recycled row already holds a KitchenImageAdapter, so it is reused rather than rebuilt;
        // only a fresh view gets a new one.
        KitchenImageAdapter kitchenImageAdapter = rvImage.getAdapter() == null ? new KitchenImageAdapter() : (KitchenImageAdapter) rvImage.getAdapter();
        rvImage.setAdapter(kitchenImageAdapter);
        // addNewData replaces the old thumbnails, so a recycled row never shows the previous
        // bean's images.
        kitchenImageAdapter.addNewData(bean.getThumbs());
    }
}
