/*
 * Centred popup that inflates dialog_cancel_apply and closes when its close icon is tapped.
 */
package com.ixvera.villagegoods.order.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.villagegoods.order.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CancelApplyDialog extends CenterPopupView {
    public CancelApplyDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_cancel_apply;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Bound in onCreate, after XPopup has inflated the layout returned by getImplLayoutId, so
        // the view can be found.
        findViewById(R.id.iv_apply_close).setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        dismiss();
    }
}
