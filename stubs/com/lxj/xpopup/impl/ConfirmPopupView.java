// Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup): a title, a message, and cancel / confirm buttons.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/** Built in code. Either button closes the popup and then tells its listener. */
public class ConfirmPopupView extends CenterPopupView {
    public boolean isHideCancel;
    CharSequence title;
    CharSequence content;
    OnConfirmListener confirmListener;
    OnCancelListener cancelListener;
    TextView tv_title, tv_content, tv_cancel, tv_confirm;

    public ConfirmPopupView(@NonNull Context context) {
        super(context);
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    protected View createImplView() {
        Context c = getContext();
        int pad = dp(20);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, dp(8));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(10));
        root.setBackground(bg);
        root.setMinimumWidth(c.getResources().getDisplayMetrics().widthPixels * 3 / 4);
        tv_title = text(c, 18, Color.BLACK);
        tv_title.setGravity(Gravity.CENTER);
        tv_content = text(c, 15, 0xFF555555);
        tv_content.setPadding(0, dp(12), 0, dp(12));
        LinearLayout buttons = new LinearLayout(c);
        buttons.setGravity(Gravity.END);
        tv_cancel = text(c, 15, 0xFF666666);
        tv_cancel.setText(android.R.string.cancel);
        tv_confirm = text(c, 15, 0xFF1E88E5);
        tv_confirm.setText(android.R.string.ok);
        tv_cancel.setPadding(pad, dp(10), pad, dp(10));
        tv_confirm.setPadding(pad, dp(10), pad, dp(10));
        buttons.addView(tv_cancel);
        buttons.addView(tv_confirm);
        root.addView(tv_title);
        root.addView(tv_content);
        root.addView(buttons);
        return root;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_cancel.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) cancelListener.onCancel();
        });
        // Closes before calling the listener, and always does so; XPopup calls onConfirm first and
        // closes only when auto-dismiss is on.
        tv_confirm.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) confirmListener.onConfirm();
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        tv_title.setText(title);
        tv_title.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        tv_content.setText(content);
        tv_content.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        tv_cancel.setVisibility(isHideCancel ? GONE : VISIBLE);
    }

    private TextView text(Context c, int sp, int color) {
        TextView tv = new TextView(c);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        return tv;
    }

    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
