/*
 * Resets a forgotten password in two steps. tv_get_code sends an SMS code of type "2" to the typed
 * mobile. tv_confirm then passes the mobile, the code and both password entries to
 * ModifyPasswordPresenter. The code request answers through getCodeResponse, which starts the
 * resend countdown on success. The reset answers through its own callback, which closes the screen
 * on success.
 */
package com.ixvera.villagegoods.login;

import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.utils.TimerUtil;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.login.databinding.ActivityForgetPasswordBinding;
import com.ixvera.villagegoods.settings.bean.CodeResponse;
import com.ixvera.villagegoods.settings.interfaces.CommonBack;
import com.ixvera.villagegoods.settings.presenter.CodePresenter;
import com.ixvera.villagegoods.settings.presenter.ICodeView;
import com.ixvera.villagegoods.settings.presenter.ModifyPasswordPresenter;

/**
 * 忘记密码: a new password for the mobile, with the SMS code sent to it.
 */
public class ForgetPasswordActivity extends BaseActivity<ActivityForgetPasswordBinding> implements ICodeView {

    /**
     * Code type of an SMS code for a new password (the type the reset itself sends).
     */
    private static final String CODE_TYPE_FORGET = "2";
    private CodePresenter codePresenter;
    private ModifyPasswordPresenter modifyPasswordPresenter;

    @Override
    protected void initViewsAndEvents() {
        initTitle("忘记密码");
        codePresenter = new CodePresenter(this);
        modifyPasswordPresenter = new ModifyPasswordPresenter(this);
        setClick(binding.tvGetCode, binding.tvConfirm);
    }

    @Override
    protected void onClickEvent(View view) {
        // Read for both buttons, but only the code button checks it is filled in here; the confirm
        // path hands every field to the presenter as typed, trimmed.
        String phone = binding.etPhone.getText().toString().trim();
        if (view.getId() == R.id.tv_get_code) {
            // An empty mobile stops before any request is made.
            if (TextUtils.isEmpty(phone)) {
                toast("请输入手机号");
                return;
            }
            codePresenter.codeRequest(phone, CODE_TYPE_FORGET);
        } else if (view.getId() == R.id.tv_confirm) {
            modifyPasswordPresenter.submitForgetPassword(phone, binding.etCode.getText().toString().trim(),
                    binding.etPassword.getText().toString().trim(), binding.etConfirmPassword.getText().toString().trim(),
                    new CommonBack<BaseResponse>() {
                        @Override
                        public void getSucc(BaseResponse data) {
                            toast(data.msg);
                            // The screen closes only on success; on error it stays with the typed
                            // values so they can be corrected.
                            finish();
                        }

                        @Override
                        public void getError(int code, String msg) {
                            toast(msg);
                        }
                    });
        }
    }

    @Override
    public void getCodeResponse(CodeResponse response) {
        toast(response.msg);
        if (response.isSucc()) {
            // The countdown starts only once the server accepted the request, so a failed send
            // leaves the button usable.
            new TimerUtil(binding.tvGetCode).timers();
        }
    }

    @Override
    public void checkCodeResponse(BaseResponse response) {
    }
}
