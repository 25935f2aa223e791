/*
 * Shows a bottom popup with one text field and a confirm view, for typing a single string. show
 * places it over the activity's decor view, focuses the field and raises the keyboard. Either the
 * keyboard's send action or a tap on the confirm view checks the text, passes it to the registered
 * Back listener and dismisses the popup. Registering a listener is optional, because both paths
 * skip a null callback.
 */
package com.ixvera.villagegoods.address.pop;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.ixvera.villagegoods.address.R;
import com.ixvera.villagegoods.address.databinding.PopEditTagBinding;
import com.ixvera.villagegoods.base.BasePopup;
import com.blankj.utilcode.util.ToastUtils;

public class TagInputPopup extends BasePopup<PopEditTagBinding> {


    /**
     * Receives the entered text. It may stay null, and then confirming only dismisses the popup.
     */
    private Back callback;

    public TagInputPopup(Activity activity) {
        super(activity, 1);
        // initView runs right after the base constructor, so it relies on binding already being
        // set there.
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_edit_tag;
    }

    @Override
    public void initView() {

        binding.edPopAdd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is handled. When the text is empty it still returns true,
                // which consumes the action and keeps the popup open behind a toast.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (TextUtils.isEmpty(getComment())) {
                        ToastUtils.showShort("请输入内容");
                        return true;
                    }
                    if (callback != null) {
                        callback.onBack(getComment());
                    }
                    dismiss();
                    return true;
                }
                return false;
            }
        });

        binding.tvPopAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty means zero length, so text made only of spaces passes this check and is
                // delivered unchanged.
                if (TextUtils.isEmpty(getComment())) {
                    ToastUtils.showShort("请输入内容");
                    return;
                }
                if (callback != null) {
                    callback.onBack(binding.edPopAdd.getText().toString());
                }
                dismiss();
                hideSoftKeyboard();
            }
        });
    }

    public interface Back {
        void onBack(String comment);
    }

    public void setOnBackListener(Back back) {
        callback = back;
    }

    @Override
    public void show() {
        // Requesting the input method and resizing for it lets the bottom-anchored popup sit above
        // the keyboard instead of under it.
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        binding.edPopAdd.requestFocus();
        // The keyboard request waits 100 ms so that the popup has been laid out and the field
        // holds focus when showSoftInput is called.
        binding.edPopAdd.postDelayed(new Runnable() {
            @Override
            public void run() {
                showSoftKeyboard();
            }
        }, 100);
    }

    public String getComment() {
        return binding.edPopAdd.getText().toString();
    }

    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.edPopAdd.getWindowToken(), 0);
    }

    public void showSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.edPopAdd, InputMethodManager.SHOW_IMPLICIT);
    }
}
