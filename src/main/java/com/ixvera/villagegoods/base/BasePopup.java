package com.ixvera.villagegoods.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.PopupWindow;

import androidx.viewbinding.ViewBinding;

/**
 * A full-width PopupWindow over the layout getLayoutId() names, shown at the bottom of the
 * activity. Height type 1 wraps the content; any other type takes half the screen. initView runs
 * once, when the popup is built.
 */
public abstract class BasePopup<VB extends ViewBinding> extends PopupWindow implements PopupWindow.OnDismissListener {

    protected VB binding;
    protected Activity mActivity;
    protected View view;

    public BasePopup(Activity activity, int heightType) {
        super(activity);
        mActivity = activity;
        view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        Class<?> bindingClass = ViewBindingHelper.findBindingClass(getClass());
        if (bindingClass != null) {
            binding = ViewBindingHelper.bind(bindingClass, view);
        }
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(heightType == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT
                : activity.getResources().getDisplayMetrics().heightPixels / 2);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(this);
        initView();
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    public void show() {
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onDismiss() {
    }
}
