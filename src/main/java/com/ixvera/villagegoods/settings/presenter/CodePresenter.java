/*
 * Sends verification-code requests and code checks on behalf of a view, and passes each successful
 * parsed response to that view. The constructor stores the view and also uses it as the Activity
 * that ProRequest binds requests to, so one object plays both roles. Each method builds its
 * parameters, posts asynchronously and hands the response to the matching ICodeView method.
 * Failures reach no callback, so the view hears only about responses that were parsed.
 */
package com.ixvera.villagegoods.settings.presenter;

import android.app.Activity;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.SettingsRequestApi;
import com.ixvera.villagegoods.base.bean.UserInfo;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.settings.bean.CodeResponse;

import java.util.HashMap;
import java.util.Map;

public class CodePresenter implements ICodeImpl {

    private ICodeView mView;
    private Activity mActivity;

    public CodePresenter(ICodeView iCodeView) {
        mView = iCodeView;
        // The view must itself be an Activity; any other ICodeView makes this cast throw
        // ClassCastException.
        mActivity = (Activity) iCodeView;
    }

    // 获取验证码接口
    @Override
    public void codeRequest(String phone, String tag) {
        // is_test is sent as "0" on every code request, while mobile and type come straight from
        // the arguments.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("type", tag);
        map.put("is_test", "0");
        // Only type "4" adds user_id, and only when a user is stored; otherwise the request goes
        // out without it.
        if ("4".equals(tag)){
            UserInfo userInfo = AccountManger.getInstance().getUserInfo();
            if (userInfo != null){
                map.put("user_id",userInfo.id);
            }
        }
        ProRequest.get(mActivity).setUrl(SettingsRequestApi.getUrl("/api/m3092/5b5bdc44796e8"))
                .addParams(map).build().postAsync(true,new ICallback<CodeResponse>() {
            @Override
            public void onSuccess(CodeResponse codeResponse) {

                //获取返回的验证码
                mView.getCodeResponse(codeResponse);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    @Override
    public void checkCode(String mobile, String code, String type) {
        ProRequest.get(mActivity).setUrl(SettingsRequestApi.getUrl("/api/m3092/5f6db4db8abcf"))
                .addParam("mobile",mobile)                 /*手机号码*/
                .addParam("code",code)                 /*验证码*/
                .addParam("type",type)                 /*type*/
                .build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                if (mView == null){
                    return;
                }
                mView.checkCodeResponse(data);
            }


            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
