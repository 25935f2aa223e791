package com.ixvera.villagegoods.base;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.viewbinding.ViewBinding;

/**
 * A Dialog over the layout getLayoutId() names, bound to the binding the type argument names.
 * initView runs once, when the dialog is built.
 */
public abstract class BaseDialog<VB extends ViewBinding> extends Dialog {

    protected VB binding;
    protected Activity mActivity;

    public BaseDialog(Activity activity) {
        super(activity, R.style.dialog_custom);
        mActivity = activity;
        View view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        Class<?> bindingClass = ViewBindingHelper.findBindingClass(getClass());
        if (bindingClass != null) {
            binding = ViewBindingHelper.bind(bindingClass, view);
        }
        setContentView(view);
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    /**
     * Full width, content height, at the given gravity.
     */
    protected void setWindow(int gravity) {
        Window window = getWindow();
        window.setGravity(gravity);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
