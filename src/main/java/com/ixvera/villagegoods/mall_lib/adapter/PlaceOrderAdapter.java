/*
 * Binds one shop's section of the place-order page. It shows shop name, totals, fare, coupon
 * state, a nested list of that shop's goods and an editable remark. The remark is written back
 * into the bound ListBean as the user types, so the order data holds the latest text.
 * setSelfLifting decides whether the fare row is shown, and it takes effect on the next bind.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.CartOrderInfoBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PlaceOrderAdapter extends CommonQuickAdapter<CartOrderInfoBean.ListBean> {
    private boolean isLogistics = true;
    private boolean isSelfLifting;

    public PlaceOrderAdapter() {
        super(R.layout.item_place_order);
        // The shop name, fare row and coupon row report taps through the child-click listener.
        addChildClickViewIds(R.id.tv_shopName, R.id.rl_fare, R.id.rl_coupon);

    }

    /**
     * Only read in convert, so callers must refresh the list for a change to show.
     */
    public void setSelfLifting(boolean selfLifting) {
        isSelfLifting = selfLifting;
    }

    public boolean isSelfLifting() {
        return isSelfLifting;
    }

    @Override
    protected void convert(BaseViewHolder helper, CartOrderInfoBean.ListBean item) {
        helper.setText(R.id.tv_shopName, item.getShop_info().getUsermerchant_store_name())
                .setText(R.id.tv_priceTotal, "¥" + item.getGoods_money())
                .setText(R.id.tv_number, String.valueOf(item.getGoods_num()))
                .setText(R.id.tv_price, item.getShop_money());
        // The fare text is empty unless express_price parses above zero, for example "8" gives
        // "¥8" and "0" gives "". The whole fare row is removed when self-lifting is set.
        helper.setText(R.id.tv_fare, StringUtils.toDouble(item.getExpress_price()) > 0 ? "¥" + item.getExpress_price() : "").setGone(R.id.rl_fare, isSelfLifting);
        // With no coupon amount applied, the selection label is hidden and tv_coupon shows either
        // the count of usable coupons or a none-available text. Otherwise the selection label
        // shows the discount and tv_coupon is cleared.
        if (StringUtils.toDouble(item.getCoupon_money()) <= 0) {
            helper.setVisible(R.id.tv_selectCoupon,false);
            if (item.getCoupon_usable_num() > 0) {
                helper.setText(R.id.tv_coupon, "可用优惠券" + item.getCoupon_usable_num() + "张");
            } else {
                helper.setText(R.id.tv_coupon, "暂无可用优惠券");
            }
        }
        else {
            helper.setVisible(R.id.tv_selectCoupon,true)
                    .setText(R.id.tv_selectCoupon, "优惠" + item.getCoupon_money() + "元")
                    .setText(R.id.tv_coupon, "");
        }
        RecyclerView rvContent = helper.getView(R.id.rv_content);
        // A new goods adapter is created and attached each time the row is bound, so the nested
        // list always holds only this shop's goods.
        PlaceOrderCommodityAdapter commodityAdapter = new PlaceOrderCommodityAdapter();
        rvContent.setAdapter(commodityAdapter);
        commodityAdapter.addNewData(item.getGoods());
        EditText editText = helper.getView(R.id.et_input);
        // The watcher left on a recycled EditText still writes to the item it was first bound to.
        // Removing it before setText stops the new remark text from being copied into that earlier
        // item.
        if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        editText.setText(item.getRemarks());
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit replaces the item's remarks with the full current text.
                item.setRemarks(s.toString());
            }
        };
        editText.addTextChangedListener(textWatcher);
        // The tag stores the watcher so the next bind of this view can find and remove it.
        editText.setTag(textWatcher);
    }
}
