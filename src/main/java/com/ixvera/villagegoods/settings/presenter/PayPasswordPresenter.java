/*
 * Wraps three pay-password requests: checking a password, setting one, and updating one with a
 * mobile number and a verification code. No method validates input locally. Each posts one
 * asynchronous request, using the Activity from the constructor as context, and passes success or
 * failure to the supplied CommonBack when it is non-null. All three parse the response as
 * CheckPayPassBean.
 */
package com.ixvera.villagegoods.settings.presenter;

import android.app.Activity;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.SettingsRequestApi;
import com.ixvera.villagegoods.settings.bean.CheckPayPassBean;
import com.ixvera.villagegoods.settings.interfaces.CommonBack;

public class PayPasswordPresenter {

    private Activity context;

    public PayPasswordPresenter(Activity context) {
        this.context = context;
    }

    /**
     * The password is sent unchanged as pay_password. With a null callback the request still runs,
     * but its result is dropped.
     */
    public void checkPayPassword(String payPassword, CommonBack<CheckPayPassBean> mView) {
        ProRequest.get(context)
                .setUrl(SettingsRequestApi.getUrl("/api/m3092/5f69dfd20a8c5"))
                .addParam("pay_password", payPassword)
                .build()
                .postAsync(new ICallback<CheckPayPassBean>() {
                    @Override
                    public void onSuccess(CheckPayPassBean data) {
                        if (mView != null)
                            mView.getSucc(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (mView != null)
                            mView.getError(code, msg);
                    }
                });
    }

    /**
     * This posts to the same path as updatePayPassword; the only difference is the parameters,
     * here a single set_pay_password.
     */
    public void setPayPassword(String payPassword, CommonBack<CheckPayPassBean> mCommonBack) {
        ProRequest.get(context)
                .setUrl(SettingsRequestApi.getUrl("/api/m3092/5f69e0271835d"))
                .addParam("set_pay_password", payPassword)
                .build()
                .postAsync(new ICallback<CheckPayPassBean>() {
                    @Override
                    public void onSuccess(CheckPayPassBean data) {
                        if (mCommonBack != null)
                            mCommonBack.getSucc(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (mCommonBack != null)
                            mCommonBack.getError(code, msg);
                    }
                });
    }

    /**
     * The old and new passwords, mobile and verification code all go out in one request. Nothing
     * is compared or checked here before posting.
     */
    public void updatePayPassword(String payPassword, String newPayPassword, String mobile, String authCode, CommonBack<CheckPayPassBean> mCommonBack) {
        ProRequest.get(context)
                .setUrl(SettingsRequestApi.getUrl("/api/m3092/5f69e0271835d"))
                .addParam("new_pay_password", newPayPassword)
                .addParam("pay_password", payPassword)
                .addParam("mobile", mobile)
                .addParam("code", authCode)
                .build()
                .postAsync(new ICallback<CheckPayPassBean>() {
                    @Override
                    public void onSuccess(CheckPayPassBean data) {
                        if (mCommonBack != null)
                            mCommonBack.getSucc(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (mCommonBack != null)
                            mCommonBack.getError(code, msg);
                    }
                });
    }
}
