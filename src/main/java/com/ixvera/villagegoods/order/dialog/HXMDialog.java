/*
 * Centred popup filled from one OrderDetailsBean: store name, order number after a label prefix,
 * the QR image loaded from the bean's URL, and the code text. Its close icon dismisses it.
 */
package com.ixvera.villagegoods.order.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.villagegoods.order.R;
import com.ixvera.villagegoods.order.bean.OrderDetailsBean;
import com.ixvera.villagegoods.order.databinding.DialogHxmBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * @ClassName HXMDialog
 * @Description 核销码
 */
public class HXMDialog extends CenterPopupView {

    private OrderDetailsBean mOrderDetailsBean;
    private DialogHxmBinding binding;

    public HXMDialog(@NonNull Context context, OrderDetailsBean orderDetailsBean) {
        super(context);
        this.mOrderDetailsBean = orderDetailsBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_hxm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds to the implementation view XPopup has already inflated rather than inflating a new
        // one.
        binding = DialogHxmBinding.bind(getPopupImplView());
        // The bean and its shop info are read without checks, so both must be set before the popup
        // is shown.
        binding.tvShopName.setText(mOrderDetailsBean.getShop_info().getStore_name());
        binding.tvSn.setText("订单编号：" + mOrderDetailsBean.getOrder_sn());
        ImageLoader.loadNetImage(getContext(), mOrderDetailsBean.getQr_code(), binding.ivHxm);
        binding.tvHxm.setText(mOrderDetailsBean.getCode());
        binding.ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
