/*
 * Bottom sheet with male, female and cancel buttons. A choice closes it and reports true for male
 * or false for female to OnSexSelectListener; cancel closes it without a call.
 */
package com.ixvera.villagegoods.user.dialog;

import android.app.Activity;
import android.view.Gravity;

import com.ixvera.villagegoods.base.BaseDialog;
import com.ixvera.villagegoods.user.R;

/**
 * Picks the sex: male or female.
 */
public class SexDialog extends BaseDialog {

    private OnSexSelectListener listener;

    public SexDialog(Activity activity, OnSexSelectListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sex;
    }

    @Override
    protected void initView() {
        setWindow(Gravity.BOTTOM);
        findViewById(R.id.tv_male).setOnClickListener(v -> select(true));
        findViewById(R.id.tv_female).setOnClickListener(v -> select(false));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * Shared by both choices: it dismisses first and then reports, so the listener runs after the
     * sheet has closed.
     */
    private void select(boolean isMale) {
        dismiss();
        listener.onSelect(isMale);
    }

    public interface OnSexSelectListener {
        void onSelect(boolean isMale);
    }
}
