/*
 * Runs a password dialog through three steps kept in mType: 0 takes a first entry, 1 asks for it
 * again, and 2 checks an entry against the saved one. Callers start it with show(type, listener),
 * which sets the step and its title before the dialog appears. When step 1 matches, the password
 * is saved under "TeenagerSwitch" in SPUtils and onOpen is called. When step 2 matches, that key
 * is overwritten with an empty string and onExit is called. The online-service link opens a chat
 * screen through ARouter.
 */
package com.ixvera.villagegoods.settings.teenager.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.utils.SPUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.base.widget.PasswordView;
import com.ixvera.villagegoods.base.BaseDialog;
import com.ixvera.villagegoods.settings.R;
import com.ixvera.villagegoods.settings.databinding.DialogTeenagerPasswordBinding;
import com.lxj.xpopup.util.KeyboardUtils;

/**
 * 青少年模式设置密码
 */
public class SetTeenagerPasswordDialog extends BaseDialog<DialogTeenagerPasswordBinding> {
    /**
     * Holds the step-0 entry until step 1 compares the second entry against it.
     */
    private String firstPwd;
    private OnPasswordCompleteListener mListener;
    /**
     * Current step: 0 set, 1 confirm, 2 verify; any other value makes passwordComplete do nothing
     * and leaves the title unchanged.
     */
    private int mType;

    public SetTeenagerPasswordDialog(Activity mActivity) {
        super(mActivity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_teenager_password;
    }

    @Override
    protected void initView() {
        binding.ivClose.setOnClickListener(view -> dismiss());
        binding.tvOnlineService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("uid", "104");
                bundle.putString("shopName", "平台客服");
                ARouter.getInstance().build("/malllib/ServiceChatActivity").with(bundle).navigation();
            }
        });
        binding.pvPassword.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordChange(String str) {

            }

            @Override
            public void passwordComplete() {
                String pwdPw = binding.pvPassword.getPassword();
                // Step 0 stores the entry, moves to step 1 and empties the box, so the same
                // PasswordView collects the confirmation.
                if (mType == 0) {
                    firstPwd = pwdPw;
                    mType = 1;
                    changeType(mType);
                    binding.pvPassword.clearPassword();
                } else if (mType == 1) {
                    if (TextUtils.equals(firstPwd, pwdPw)) {
                        // Step 2 compares against this same key later, so what is saved here is
                        // the password a user must enter to exit.
                        SPUtils.getInstance().put(mActivity, "TeenagerSwitch", pwdPw);
                        if (mListener != null) mListener.onOpen();
                        // The soft keyboard is hidden before dismiss so it does not stay open over
                        // the screen behind.
                        KeyboardUtils.hideSoftInput(binding.pvPassword);
                        dismiss();
                    } else {
                        ToastUtils.showCustom(mActivity, "两次密码不一致");
                        // A mismatch restarts at step 0 with an empty box, and the next completed
                        // entry replaces firstPwd.
                        mType = 0;
                        changeType(mType);
                        binding.pvPassword.clearPassword();
                    }
                } else if (mType == 2) {
                    // With nothing stored, the entry is compared against the default empty string.
                    String teenagerPwd = (String) SPUtils.getInstance().get(mActivity, "TeenagerSwitch", "");
                    if (TextUtils.equals(pwdPw, teenagerPwd)) {
                        SPUtils.getInstance().put(mActivity, "TeenagerSwitch", "");
                        if (mListener != null) mListener.onExit();
                        KeyboardUtils.hideSoftInput(binding.pvPassword);
                        dismiss();
                    } else {
                        // A wrong entry keeps the dialog in step 2, and the box is not cleared
                        // here.
                        ToastUtils.showCustom(mActivity, "密码不正确");
                    }
                }
            }

            @Override
            public void passwordClear() {

            }

            @Override
            public void keyEnterPress(String s, boolean isComplete) {

            }
        });
    }

    /**
     * Listener and step must be set before show() so the first completed entry follows the right
     * branch and the title matches it.
     */
    public void show(int type, OnPasswordCompleteListener lis) {
        this.mListener = lis;
        this.mType = type;
        changeType(type);
        show();
    }


    /**
     * Sets the title for the step; the forgot-password row is visible only in step 2.
     */
    public void changeType(int type) {
        if (type == 0) {
            binding.tvTitle.setText("设置密码");
            binding.llPwdForget.setVisibility(View.GONE);
        } else if (type == 1) {
            binding.tvTitle.setText("再次确认密码");
            binding.llPwdForget.setVisibility(View.GONE);
        } else if (type == 2) {
            binding.tvTitle.setText("验证密码");
            binding.llPwdForget.setVisibility(View.VISIBLE);
        }
    }


    /**
     * onOpen fires after a confirmed new password, onExit after a successful check in step 2.
     */
    public interface OnPasswordCompleteListener {
        void onOpen();

        void onExit();
    }
}
