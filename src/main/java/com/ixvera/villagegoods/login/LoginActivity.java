/*
 * Logs a user in by password or by SMS code. isCodeLogin is set by the two mode tabs through
 * changeMode, and it picks which row shows and which endpoint and parameter login() uses. Getting
 * an SMS code takes two requests in order: the picture captcha is checked first, and only a
 * passing check asks CodePresenter for a code, whose answer arrives in getCodeResponse. A
 * successful login stores the mobile and user, rebuilds the shared request headers, closes the
 * open screens and opens the main one.
 */
package com.ixvera.villagegoods.login;

import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.core.NetSetting;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.LoginRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.bean.UserInfo;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.base.utils.CommonConfig;
import com.ixvera.villagegoods.login.databinding.ActivityLoginBinding;
import com.ixvera.villagegoods.settings.bean.CodeResponse;
import com.ixvera.villagegoods.settings.presenter.CodePresenter;
import com.ixvera.villagegoods.settings.presenter.ICodeView;

/**
 * 登录: with mobile and password, or with mobile and an SMS code (after the picture captcha).
 * After login the account is stored, the requests carry its token and the main screen opens.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements ICodeView {

    /**
     * Code type of an SMS code for logging in.
     */
    private static final String CODE_TYPE_LOGIN = "3";
    /**
     * False until the code tab is tapped, so the screen starts in password mode.
     */
    private boolean isCodeLogin;
    private CodePresenter codePresenter;

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        initStatusBar(true);
        codePresenter = new CodePresenter(this);
        // Prefilled with the mobile saved by the last successful login or registration.
        binding.etPhone.setText(AccountManger.getInstance().getPhone());
        setClick(binding.tvPasswordLogin, binding.tvCodeLogin, binding.tvGetCode, binding.tvLogin,
                binding.tvRegister, binding.tvForget);
    }

    @Override
    protected void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.tv_password_login) {
            changeMode(false);
        } else if (id == R.id.tv_code_login) {
            changeMode(true);
        } else if (id == R.id.tv_get_code) {
            // Both fields are checked before any request, so an empty field costs no captcha
            // check.
            String phone = getPhone();
            if (TextUtils.isEmpty(phone)) {
                toast("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(binding.captchaView.getText())) {
                toast("请输入图形验证码");
                return;
            }
            checkCaptcha(phone);
        } else if (id == R.id.tv_login) {
            login();
        } else if (id == R.id.tv_register) {
            routeActivity("/login/register");
        } else if (id == R.id.tv_forget) {
            routeActivity("/login/forget");
        }
    }

    /**
     * Shows the password row or the captcha and SMS code rows; the captcha loads when shown.
     */
    private void changeMode(boolean codeLogin) {
        isCodeLogin = codeLogin;
        binding.llPassword.setVisibility(codeLogin ? View.GONE : View.VISIBLE);
        binding.llCode.setVisibility(codeLogin ? View.VISIBLE : View.GONE);
        // The active tab takes the main colour and the other turns grey.
        binding.tvPasswordLogin.setTextColor(getResources().getColor(codeLogin ? R.color.color_999999 : R.color.main_color));
        binding.tvCodeLogin.setTextColor(getResources().getColor(codeLogin ? R.color.main_color : R.color.color_999999));
        if (codeLogin) {
            binding.captchaView.setCodeImage();
        }
    }

    /**
     * The server checks the picture captcha; only then is the SMS code sent. Each captcha answers
     * once, so a wrong one is replaced by a new picture.
     */
    private void checkCaptcha(String phone) {
        ProRequest.get(this).setUrl(LoginRequestApi.getUrl(LoginRequestApi.URL_CHECK_IMAGE))
                .addParam("key", binding.captchaView.getKey())
                .addParam("code", binding.captchaView.getText())
                .build().postAsync(true, new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        if (data.isSucc()) {
                            // The SMS request starts only from this success branch, so no code is
                            // sent for a captcha the server refused.
                            codePresenter.codeRequest(phone, CODE_TYPE_LOGIN);
                        } else {
                            toast(data.msg);
                            binding.captchaView.setCodeImage();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                        binding.captchaView.setCodeImage();
                    }
                });
    }

    private String getPhone() {
        return binding.etPhone.getText().toString().trim();
    }

    private void login() {
        String phone = getPhone();
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }
        // The mobile is common to both modes; the URL and second parameter are added below by
        // mode, before build.
        ProRequest.RequestBuilder builder = ProRequest.get(this).addParam("mobile", phone);
        // Each mode checks only its own field, so a filled password is ignored in code mode and a
        // filled code in password mode.
        if (isCodeLogin) {
            String code = binding.etCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                toast("请输入验证码");
                return;
            }
            builder.setUrl(LoginRequestApi.getUrl(LoginRequestApi.URL_LOGIN_CODE)).addParam("code", code);
        } else {
            String password = binding.etPassword.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                toast("请输入密码");
                return;
            }
            builder.setUrl(LoginRequestApi.getUrl(LoginRequestApi.URL_LOGIN)).addParam("password", password);
        }
        builder.build().postAsync(true, new ICallback<MyBaseResponse<UserInfo>>() {
            @Override
            public void onSuccess(MyBaseResponse<UserInfo> data) {
                // A reply marked successful but carrying no user counts as a failure: its message
                // shows and the screen stays.
                if (data.isSucc() && data.data != null) {
                    AccountManger.getInstance().setPhone(phone);
                    AccountManger.getInstance().setUserInfo(data.data);
                    // Rebuilt after setUserInfo, so the requests of the main screen onward carry
                    // the new account's headers.
                    NetSetting.getInstance().setHeaders(CommonConfig.getHeaders());
                    // The screens of an earlier session, its main screen among them, close.
                    AppManager.getAppManager().finishAllActivity();
                    // The main screen opens after the earlier screens close, and then this one
                    // finishes as well.
                    routeActivity("/main/main");
                    finish();
                } else {
                    // On a refused login, the typed mobile is not saved.
                    toast(data.msg);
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
            // The resend countdown starts only when the code was sent, so a refused request leaves
            // the button usable.
            new TimerUtil(binding.tvGetCode).timers();
        }
    }

    @Override
    public void checkCodeResponse(BaseResponse response) {
    }
}
