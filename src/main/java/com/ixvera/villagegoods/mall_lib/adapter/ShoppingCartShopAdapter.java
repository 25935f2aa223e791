/*
 * Keeps selection state on the beans: each shop's selectAll flag and each line's select flag. The
 * adapters only redraw from those flags. A full bind of a shop row builds a fresh inner
 * CommodityAdapter and stores it in adapterMap under the row's binding position. A payload bind
 * refreshes only the shop's check icon and calls notifyDataSetChanged on the inner adapter found
 * under that position. selectAll sets only the shop flags and then rebinds every row, while
 * selectCount reads only the line flags.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.ShoppingCartBean;
import com.ixvera.villagegoods.mall_lib.bean.ShoppingCartListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cart rows, one a shop (check box and shop name as child clicks), each with its lines in an inner
 * adapter. A line's child clicks (spec, minus, plus, check) go to the listener with the line's
 * position and the shop's (fatherPos); getAdapterMap() gives each shop's inner adapter.
 */
public class ShoppingCartShopAdapter extends CommonQuickAdapter<ShoppingCartListBean> {

    private final OnItemSonChildClickListener listener;
    /**
     * Keyed by the shop row's binding position at its last full bind; each full bind of a position
     * replaces the earlier entry.
     */
    private final Map<Integer, CommodityAdapter> adapterMap = new HashMap<>();

    public ShoppingCartShopAdapter(OnItemSonChildClickListener listener) {
        super(R.layout.item_shopping_cart_shop);
        this.listener = listener;
        addChildClickViewIds(R.id.iv_check, R.id.tv_shopName);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShoppingCartListBean item) {
        // Captured once per bind. The click lambda and the map key both use this value, so they
        // report the position the row had when it was bound.
        int fatherPos = helper.getBindingAdapterPosition();
        helper.setText(R.id.tv_shopName, item.getShop_info().getUsermerchant_store_name())
                .setImageResource(R.id.iv_check, item.isSelectAll() ? R.mipmap.ic_check_selected : R.mipmap.ic_check_unselected);
        RecyclerView rv = helper.getView(R.id.rv_content);
        // A new layout manager and inner adapter are made on every full bind, so an inner list
        // never keeps adapter state from an earlier bind.
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        CommodityAdapter adapter = new CommodityAdapter();
        adapter.setOnItemChildClickListener((a, view, position) -> listener.onItemChildClick(a, view, position, fatherPos));
        rv.setAdapter(adapter);
        adapter.addNewData(item.getCart_list());
        adapterMap.put(fatherPos, adapter);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShoppingCartListBean item, @NonNull List<?> payloads) {
        helper.setImageResource(R.id.iv_check, item.isSelectAll() ? R.mipmap.ic_check_selected : R.mipmap.ic_check_unselected);
        // Returns null when this position has had no full bind; then only the icon is redrawn.
        CommodityAdapter adapter = adapterMap.get(helper.getBindingAdapterPosition());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public Map<Integer, CommodityAdapter> getAdapterMap() {
        return adapterMap;
    }

    /** True when there are lines and every one is selected. */
    public boolean isSelectAll() {
        for (ShoppingCartListBean bean : getData()) {
            if (!bean.isSelectAll()) {
                return false;
            }
        }
        // With no shops the loop passes and this returns false. With two shops both flagged it
        // returns true.
        return !getData().isEmpty();
    }

    public void selectAll(boolean select) {
        for (ShoppingCartListBean bean : getData()) {
            bean.setSelectAll(select);
        }
        // A full rebind, so each shop row rebuilds its inner adapter and re-reads its lines.
        notifyDataSetChanged();
    }

    /** The number of selected lines. */
    public int selectCount() {
        // Counts line flags across all shops. Example: shop A with 2 of 3 lines selected and shop
        // B with 1 gives 3. Each shop's getCart_list must be non-null.
        int count = 0;
        for (ShoppingCartListBean bean : getData()) {
            for (ShoppingCartBean line : bean.getCart_list()) {
                if (line.isSelect()) {
                    count++;
                }
            }
        }
        return count;
    }

    /** The lines of one shop. */
    public static class CommodityAdapter extends CommonQuickAdapter<ShoppingCartBean> {
        public CommodityAdapter() {
            super(R.layout.item_shopping_cart_commodity);
            // Clicks on these ids reach the listener that the outer convert sets, which adds the
            // shop's position.
            addChildClickViewIds(R.id.iv_check, R.id.tv_specificationMore, R.id.iv_jian, R.id.iv_jia);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ShoppingCartBean item) {
            ImageLoader.loadNetImage(getContext(), item.getGoods_thumb(), R.mipmap.banner_default, helper.getView(R.id.iv_img));
            helper.setText(R.id.tv_name, item.getGoods_name())
                    .setText(R.id.tv_specificationMore, item.getSku_name())
                    .setText(R.id.tv_price, "¥" + item.getShop_price());
            // A full bind ends through the payload path, so the count and check icon are drawn the
            // same way in both binds. The null payloads list is not read there.
            convert(helper, item, null);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ShoppingCartBean item, List<?> payloads) {
            // A payload update redraws only the count and the check icon; the image, name, spec
            // and price keep their last values.
            helper.setText(R.id.tv_number, String.valueOf(item.getNum()))
                    .setImageResource(R.id.iv_check, item.isSelect() ? R.mipmap.ic_check_selected : R.mipmap.ic_check_unselected);
        }
    }

    /** A child click on a line: its position in the shop, and the shop's position. */
    public interface OnItemSonChildClickListener {
        void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position, int fatherPos);
    }
}
