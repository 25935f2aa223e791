/*
 * Registers a mobile. tv_get_code sends an SMS code of type "1". tv_agreement fetches the
 * agreement (config 1) and opens it in a web page. tv_register checks the form and posts it. A
 * successful registration saves the mobile to AccountManger and finishes, so the login screen,
 * which reads the saved mobile, finds it filled in.
 */
package com.ixvera.villagegoods.login;

import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.utils.InputCheckUtil;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.LoginRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.base.presenter.TreatyPresenter;
import com.ixvera.villagegoods.login.databinding.ActivityRegisterBinding;
import com.ixvera.villagegoods.settings.bean.CodeResponse;
import com.ixvera.villagegoods.settings.presenter.CodePresenter;
import com.ixvera.villagegoods.settings.presenter.ICodeView;

/**
 * 注册: mobile, SMS code and password. Once registered, the login screen comes back with the
 * mobile filled in.
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> implements ICodeView {

    /**
     * Code type of an SMS code for registering.
     */
    private static final String CODE_TYPE_REGISTER = "1";
    private CodePresenter codePresenter;

    @Override
    protected void initViewsAndEvents() {
        initTitle("注册");
        codePresenter = new CodePresenter(this);
        setClick(binding.tvGetCode, binding.tvAgreement, binding.tvRegister);
    }

    @Override
    protected void onClickEvent(View view) {
        int id = view.getId();
        // Read once for every button; each path checks it only where it needs it.
        String phone = binding.etPhone.getText().toString().trim();
        if (id == R.id.tv_get_code) {
            if (TextUtils.isEmpty(phone)) {
                toast("请输入手机号");
                return;
            }
            codePresenter.codeRequest(phone, CODE_TYPE_REGISTER);
        } else if (id == R.id.tv_agreement) {
            new TreatyPresenter(this).getConfig(1, data -> {
                // Nothing opens if the config comes back null.
                if (data != null) {
                    openWebActivity(data.getName(), data.getContent());
                }
            });
        } else if (id == R.id.tv_register) {
            register(phone);
        }
    }

    private void register(String phone) {
        String code = binding.etCode.getText().toString().trim();
        String password = binding.etPassword.getText().toString().trim();
        String confirm = binding.etConfirmPassword.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        // Fields are checked in form order and the first failure stops; a password such as "abc12"
        // fails here on length 5.
        if (password.length() < 6 || !InputCheckUtil.isLetterDigit(password)) {
            toast("请输入数字和字母6~12位密码");
            return;
        }
        // Compared after trimming both entries, so spaces at the ends do not count.
        if (!password.equals(confirm)) {
            toast("两次输入的密码不一致");
            return;
        }
        ProRequest.get(this)
                .setUrl(LoginRequestApi.getUrl(LoginRequestApi.URL_REGISTER))
                .addParam("mobile", phone)
                .addParam("code", code)
                .addParam("password", password)
                .build()
                .postAsync(true, new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // The server's message shows either way; only success saves the mobile and
                        // closes.
                        toast(data.msg);
                        if (data.isSucc()) {
                            AccountManger.getInstance().setPhone(phone);
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    @Override
    public void getCodeResponse(CodeResponse response) {
        toast(response.msg);
        if (response.isSucc()) {
            // The countdown starts only when the code was sent, so a refused request leaves the
            // button usable.
            new TimerUtil(binding.tvGetCode).timers();
        }
    }

    @Override
    public void checkCodeResponse(BaseResponse response) {
    }
}
