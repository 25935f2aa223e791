/*
 * A full-screen popup where the user enters their nickname in a group; the confirmed text goes to
 * a Listener. The starting nickname fills the field. A text watcher greys the confirm button when
 * the text matches the original nickname or the account user name, and shows the clear icon
 * whenever there is text. The confirm handler repeats the non-empty part of that test before
 * calling the listener and dismissing.
 */
package com.tencent.qcloud.tuikit.tuigroup.ui.page;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.ixvera.villagegoods.base.manager.AccountManger;
import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.tencent.qcloud.tuikit.tuigroup.R;
import com.tencent.qcloud.tuikit.tuigroup.databinding.ActivitySetGroupNicknameBinding;

/**
 * 设置群昵称
 */
public class SetGroupNicknameDialog extends FullScreenPopupView {
    private Listener listener;
    private ActivitySetGroupNicknameBinding binding;
    private String nickName;

    /**
     * nickName may be null; onCreate replaces null with an empty string before using its length.
     */
    public SetGroupNicknameDialog(Context context, String nickName, Listener listener) {
        super(context);
        this.nickName = nickName;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.activity_set_group_nickname;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        if (nickName == null) {
            nickName = "";
        }


        binding = ActivitySetGroupNicknameBinding.bind(getPopupImplView());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.ivBack.getLayoutParams();
        // The back icon is pushed down by the status bar height, read from the current top
        // activity, so it sits below the bar in this full-screen view.
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(ActivityUtils.getTopActivity());
        binding.ivBack.setLayoutParams(layoutParams);
        binding.etName.setText(nickName);
        binding.etName.setSelection(nickName.length());

        // The watcher is attached after the initial setText, so the button keeps its layout
        // background until the first edit.
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Greyed when both the original nickname and the text are empty, or when non-empty
                // text equals the original nickname or the user name. For example, with original
                // "A", typing "A" greys the button and typing "B" gives it the theme color.
                if (TextUtils.isEmpty(nickName) && s.length() == 0 || s.length() > 0 && (TextUtils.equals(s.toString(), nickName) || TextUtils.equals(s.toString(),
                        AccountManger.getInstance().getUserName()))) {
                    binding.tvConfirm.setBackgroundResource(R.drawable.bg_c5c5c5_999);
                } else {
                    binding.tvConfirm.setBackgroundResource(R.drawable.bg_theme_999);
                }
                binding.ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        binding.ivClear.setOnClickListener(this::onClickEvent);
        binding.tvConfirm.setOnClickListener(this::onClickEvent);
        binding.ivBack.setOnClickListener(this::onClickEvent);
    }

    private void onClickEvent(View v) {
        if (v.getId() == R.id.iv_clear) {
            binding.etName.setText("");
        } else if (v.getId() == R.id.tv_confirm) {
            // Non-empty text equal to the original nickname or the user name is ignored, and the
            // popup stays open. An empty field passes this check and is confirmed as an empty
            // string.
            if (binding.etName.getText().toString().length() > 0 && (TextUtils.equals(binding.etName.getText().toString(), nickName)
                    || TextUtils.equals(binding.etName.getText().toString(), AccountManger.getInstance().getUserName()))) {
                return;
            }
            if (listener != null) {
                listener.onConfirm(binding.etName.getText().toString());
            }
            // The popup closes after confirming even when no listener was given.
            dismiss();
        } else if (v.getId() == R.id.iv_back) {
            dismiss();
        }
    }

    public interface Listener {
        void onConfirm(String s);
    }

}
