/*
 * Checks password-change and password-reset input on the client and shows a toast for the first
 * check that fails. It then posts the request and reports the result to a CommonBack. Both methods
 * return before any network call when a check fails, so in that case the callback receives
 * nothing. The Activity given to the constructor is used both as the request context and for the
 * toasts.
 */
package com.ixvera.villagegoods.settings.presenter;

import android.app.Activity;

import com.ixvera.base.utils.InputCheckUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.SettingsRequestApi;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.settings.interfaces.CommonBack;

/**
 * 功  能：修改密码逻辑类
 */
public class ModifyPasswordPresenter{

    private Activity mActivity;

    public ModifyPasswordPresenter(Activity activity){
        mActivity = activity;
    }

    /**
     * Checks run in order: new password present, confirmation present, then equality. For example,
     * "abc123" with "abc124" passes the first two and stops at the third. No length or character
     * rule applies here.
     */
    public void submitPassword(String newPassword, String confrimPassword, CommonBack<BaseResponse> mView){

        if (StringUtils.isEmpty(newPassword)){
            ToastUtils.show(mActivity,"请输入新密码");
            return;
        }
        if (StringUtils.isEmpty(confrimPassword)){
            ToastUtils.show(mActivity,"请输入确认密码");
            return;
        }
        if (!newPassword.equals(confrimPassword)){
            ToastUtils.show(mActivity,"两次密码输入不一致");
            return;
        }

        // The new password goes out as password_code and the confirmation as password; at this
        // point the two are equal.
        ProRequest.get(mActivity).setUrl(SettingsRequestApi.getUrl("/api/m3092/5da9ab4c4c7af"))
                .addParam("password_code",newPassword)               /*新密码*/
                .addParam("password",confrimPassword)               /*确认密码*/
                .build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {

                // getSucc runs for every parsed response, whatever its code. Only code 1 shows the
                // success toast; other codes show the server message. With a null callback, no
                // toast is shown either.
                if (mView != null){
                    mView.getSucc(data);
                    if (data.code == 1){
                        AccountManger.getInstance().setUserInfo(AccountManger.getInstance().getUserInfo());
                        ToastUtils.show(mActivity,"修改成功");
                    }else {
                        ToastUtils.show(mActivity,data.msg);
                    }
                }

            }

            @Override
            public void onFail(int code, String msg) {
                if (mView != null){
                    mView.getError(code,msg);
                    ToastUtils.show(mActivity,msg);
                }
            }
        });

    }

    /**
     * In these network handlers the callback is used without a null check, unlike in
     * submitPassword, so getView must be non-null once validation passes.
     */
    public void submitForgetPassword(String phoneNum, String yzm, String newPassword, String confrimPassword, CommonBack<BaseResponse> getView){

        if(StringUtils.isEmpty(phoneNum)){
            ToastUtils.show(mActivity,"请输入手机号");
            return;
        }
        if(StringUtils.isEmpty(yzm)){
            ToastUtils.show(mActivity,"请输入验证码");
            return;
        }
        if(StringUtils.isEmpty(newPassword)){
            ToastUtils.show(mActivity,"请输入密码");
            return;
        }
        if(StringUtils.isEmpty(confrimPassword)){
            ToastUtils.show(mActivity,"请输入密码");
            return;
        }
        // Only the new password gets the minimum-length check: "ab12" stops here, while a
        // confirmation of any length moves on to the letter-digit and equality checks.
        if (newPassword.length()<6){
            ToastUtils.show(mActivity,"请输入数字和字母6~12位密码");
            return;
        }
        if (!InputCheckUtil.isLetterDigit(newPassword)){
            ToastUtils.show(mActivity,"请输入数字和字母6~12位密码");
            return;
        }
        if (!InputCheckUtil.isLetterDigit(confrimPassword)){
            ToastUtils.show(mActivity,"请输入数字和字母6~12位密码");
            return;
        }
        if(!newPassword.equals(confrimPassword)){
            ToastUtils.show(mActivity,"两次输入的密码不一致");
            return;
        }

        // Only the new password is sent, together with the code and a fixed type of "2".
        ProRequest.get(mActivity).setUrl(SettingsRequestApi.getUrl("/api/m3092/5caeeba9866aa"))
                .addParam("mobile",phoneNum)                    /*手机号*/
                .addParam("code",yzm)                           /*验证码*/
                .addParam("password",newPassword)            /*密码*/
                .addParam("type","2")
                .build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {

                // A parsed response with a code other than 1 becomes a getError call with the
                // server's code and message, so callers handle both kinds of failure on one error
                // path.
                if (data.code == 1){
                    getView.getSucc(data);
                }else {
                    getView.getError(data.code,data.msg);
                }

            }

            @Override
            public void onFail(int code, String msg) {
                getView.getError(code,msg);
            }
        });

    }

}
