/*
 * Binds each spec group to a nested 3-column grid with its own value adapter, built fresh on every
 * bind. Selection is kept in the SpecValue beans: a tap clears every other value in that group and
 * toggles the tapped one. After a tap, only that grid is redrawn and the listener is told to
 * recompute the choice. Groups are independent, so each can hold at most one selected value.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.CommodityDetBean;

/**
 * The spec groups of the add-to-cart popup: a group's name and its values. Tapping a value selects
 * it alone in its group (tapping it again clears it), then asks the listener to recompute the SKU.
 */
public class SpecificationAdapter extends CommonQuickAdapter<CommodityDetBean.SpecList> {

    private final SpecificationListener listener;

    public SpecificationAdapter(SpecificationListener listener) {
        super(R.layout.item_specification);
        this.listener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommodityDetBean.SpecList item) {
        helper.setText(R.id.tv_name, item.getName());
        RecyclerView rv = helper.getView(R.id.rv_content);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        CommonQuickAdapter<CommodityDetBean.SpecList.SpecValue> values = new CommonQuickAdapter<CommodityDetBean.SpecList.SpecValue>(R.layout.item_specification_value) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, CommodityDetBean.SpecList.SpecValue value) {
                holder.setText(R.id.tv_value, value.getItem())
                        .setBackgroundResource(R.id.tv_value, value.isSelect() ? R.drawable.bg_theme_4 : R.drawable.bg_ededed_4);
            }
        };
        values.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < item.getSpec_value().size(); i++) {
                CommodityDetBean.SpecList.SpecValue value = item.getSpec_value().get(i);
                // Example: values A, B, C with B selected. Tapping B clears all three; tapping C
                // selects only C.
                value.setSelect(i == position && !value.isSelect());
            }
            adapter.notifyDataSetChanged();
            // The boolean that onRefreshChoose returns is not read here.
            listener.onRefreshChoose();
        });
        rv.setAdapter(values);
        values.addNewData(item.getSpec_value());
    }

    public interface SpecificationListener {
        boolean onRefreshChoose();
    }
}
