/*
 * Centred popup that collects a password through a PasswordView. The views are looked up and wired
 * in onShow rather than onCreate, so they are wired again each time the popup is shown. Confirm
 * hands the entered text to the listener from setOnBackListener only when it is exactly six
 * characters long. The password text link opens the password-change route.
 */
package com.ixvera.villagegoods.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.widget.PasswordView;
import com.ixvera.villagegoods.base.R;
import com.lxj.xpopup.core.CenterPopupView;

public class PasswordDialog extends CenterPopupView {
    Context mContext;
    private setClick mClick;

    public PasswordDialog(Context context) {
        super(context);
    }

    /**
     * Confirm calls mClick without a null check, so it must be set before the user confirms.
     */
    public void setOnBackListener(setClick mClick) {
        this.mClick = mClick;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_password_dialog_layout;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

    }

    private PasswordView tvAddressUrl;

    @Override
    protected void onShow() {
        super.onShow();
        TextView tvPassword = (TextView) findViewById(R.id.tv_password);
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvAddressUrl = (PasswordView) findViewById(R.id.et_text);
        tvAddressUrl.setFocusable(true);
        tvAddressUrl.setFocusableInTouchMode(true);
        // Focusing the entry field on show lets typing go straight into it.
        tvAddressUrl.requestFocus();

        tvCancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvConfirm.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Any length other than 6 does nothing, and the popup stays open.
                if (tvAddressUrl.getPassword().length() == 6) {
                    mClick.onClickListeners(tvAddressUrl.getPassword());
                    dismiss();
                }

            }
        });

        tvPassword.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle bundle;
                bundle = new Bundle();
                bundle.putInt("ModifyType", 2);
                bundle.putInt("isModify", 2);
                // Navigates through ARouter with two int extras, both set to 2; the popup stays
                // open underneath.
                ARouter.getInstance().build("/settings/modifyPwd").with(bundle).navigation();
            }
        });
    }


    public interface setClick {
        void onClickListeners(String input);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }
}
