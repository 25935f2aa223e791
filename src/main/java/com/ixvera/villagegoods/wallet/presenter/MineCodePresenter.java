/*
 * Requests a verification code for a mobile number and passes either the parsed MineCodeResponse
 * or the error code and message to the given CommonBack. The request is a POST with is_test fixed
 * at "0".
 */
package com.ixvera.villagegoods.wallet.presenter;

import android.app.Activity;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.WalletRequestApi;
import com.ixvera.villagegoods.base.interfaces.CommonBack;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.wallet.bean.MineCodeResponse;

public class MineCodePresenter {

    private Activity mActivity;

    public MineCodePresenter(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * For type "4", "7" or "8", a logged-in user's id is converted with StringUtils.toInt and
     * added as user_id. For other types, or when no one is logged in, only mobile, type and
     * is_test are sent; for example, type "1" never sends user_id.
     */
    public void codeRequest(String mobile, String type, final CommonBack<MineCodeResponse> mView) {
        ProRequest.RequestBuilder builder = ProRequest.get(mActivity)
                .setUrl(WalletRequestApi.getUrl("/api/m3092/5b5bdc44796e8"));
        if ("4".equals(type) || "7".equals(type) || "8".equals(type)) {
            if (AccountManger.getInstance().isLogin()) {
                builder.addParam("user_id", StringUtils.toInt(AccountManger.getInstance().getUserInfo().getId()));
            }
        }
        builder.addParam("mobile", mobile)
                .addParam("type", type)
                .addParam("is_test", "0")
                .build()
                .postAsync(true, new ICallback<MineCodeResponse>() {
                    @Override
                    public void onSuccess(MineCodeResponse data) {
                        mView.getSucc(data);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        mView.getError(errorCode, msg);
                    }
                });
    }
}
