/*
 * Bottom sheet that lets the user pick one cancellation reason from a list supplied by the caller,
 * then passes the chosen reason's aid to a Listener. The constructor's list is shared with the
 * adapter, so selection flags are toggled on those same CancelBean objects, and the caller's list
 * sees the changes too. Confirm scans for the first selected bean; if its reason is empty, a toast
 * appears and the sheet stays open.
 */
package com.ixvera.villagegoods.order.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.villagegoods.order.R;
import com.ixvera.villagegoods.order.adapter.CancelOrderAdapter;
import com.ixvera.villagegoods.order.bean.CancelBean;
import com.ixvera.villagegoods.order.databinding.DialogCancelOrderBinding;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * @ClassName CancelOrderDialog
 * @Description 取消订单
 */
public class CancelOrderDialog extends BottomPopupView {

    private DialogCancelOrderBinding binding;
    private CancelOrderAdapter cancelAdapter;
    private List<CancelBean> mCancelBeans;
    private Listener listener;

    public CancelOrderDialog(@NonNull Context context, List<CancelBean> cancelBeans, Listener listener) {
        super(context);
        this.listener = listener;
        this.mCancelBeans = cancelBeans;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_cancel_order;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogCancelOrderBinding.bind(getPopupImplView());
        cancelAdapter = new CancelOrderAdapter(mCancelBeans);
        binding.rvContent.setAdapter(cancelAdapter);
        binding.rvContent.setItemAnimator(null);
        cancelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the selected row clears it, leaving nothing selected. Tapping another
                // row clears every flag first, so at most one stays selected, and rebinds all rows
                // because the previous selection could be anywhere.
                if (mCancelBeans.get(position).isSelect()) {
                    mCancelBeans.get(position).setSelect(false);
                    cancelAdapter.notifyItemChanged(position);
                } else {
                    for (CancelBean bean : mCancelBeans) {
                        bean.setSelect(false);
                    }
                    mCancelBeans.get(position).setSelect(true);
                    cancelAdapter.notifyDataSetChanged();
                }
            }
        });
        binding.tvCancel.setOnClickListener(this::onClick);
        binding.tvConfirm.setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (view.getId() == R.id.tv_confirm) {
            // Both start empty, so with no row selected the emptiness check below rejects the
            // confirm. A selected row whose reason is empty is rejected the same way.
            String reason = "";
            String aid = "";
            for (CancelBean item : mCancelBeans) {
                if (item.isSelect()) {
                    reason = item.getReason();
                    aid = item.getAid();
                    break;
                }
            }
            if (TextUtils.isEmpty(reason)) {
                ToastUtils.showLong("请选择取消原因");
            } else {
                // The listener may be null; the sheet is still dismissed after a valid choice.
                if (listener != null) {
                    listener.onConfirm(aid);
                }
                dismiss();
            }
        }
    }

    @Override
    protected int getPopupHeight() {
        // Fixed height of 60% of the app screen height, e.g. 2000 px gives 1200 px, truncated
        // toward zero.
        return (int) (ScreenUtils.getAppScreenHeight() * 0.6);
    }

    public interface Listener {

        void onConfirm(String aid);
    }
}
