/*
 * Sends wallet account-binding requests for the activity passed to the constructor and hands the
 * results to a CommonBack. getBindingAcc posts the account details and adds the optional fields
 * only when they are non-empty. bindingAcc issues a GET by account type and unwraps the typed
 * payload. Both methods run asynchronously and report through getSucc or getError.
 */
package com.ixvera.villagegoods.wallet.presenter;

import android.app.Activity;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.WalletRequestApi;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.base.interfaces.CommonBack;
import com.ixvera.villagegoods.wallet.bean.BindingAccBean;

public class BindingAccPresenter {

    /**
     * Activity given to ProRequest.get for both requests; it is set once in the constructor.
     */
    private Activity mActivity;

    public BindingAccPresenter(Activity activity) {
        mActivity = activity;
    }

    /**
     * Submits an account binding. account_type, true_name, qrcode and is_default are sent on every
     * call, with is_default fixed at 0. account_id, bank_name, bank_namea and code are added only
     * when StringUtils.isEmpty reports them non-empty, so an empty bank name is left out rather
     * than sent blank.
     */
    public void getBindingAcc(int accountType, String trueName, String qrcode,
                              String code, String accountId,String bankName,String bankNameA,final CommonBack<BaseResponse> commonBack) {
        ProRequest.RequestBuilder request = ProRequest.get(mActivity).setUrl(WalletRequestApi.getUrl("/api/m3092/5d7b7d4007529"));
        if (!StringUtils.isEmpty(accountId)){
            request.addParam("account_id",accountId);
        }

        if (!StringUtils.isEmpty(bankName)){
            request.addParam("bank_name",bankName);
        }
        if (!StringUtils.isEmpty(bankNameA)){
            request.addParam("bank_namea",bankNameA);
        }
        if (!StringUtils.isEmpty(code)){
            request.addParam("code",code);
        }
        // The required fields are appended after the optional ones, and then the request is built
        // and posted asynchronously. The raw BaseResponse goes to getSucc unchanged, so the caller
        // reads its status itself.
        request.addParam("account_type", accountType)
                .addParam("true_name", trueName)
                .addParam("qrcode", qrcode)
                .addParam("is_default",0)
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        if (commonBack != null) {
                            commonBack.getSucc(data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (commonBack != null) {
                            commonBack.getError(errorCode, msg);
                        }
                    }
                });
    }

    /**
     * Fetches the bound account for the given type with getAsync(true, ...). Only the data field
     * of the MyBaseResponse is passed to getSucc, so the caller receives null when the response
     * carries no data.
     */
    public void bindingAcc(int accountType, final CommonBack<BindingAccBean> view) {
        ProRequest.get(mActivity)
                .setUrl(WalletRequestApi.getUrl("/api/m3092/5d7b9bd1c7d7c"))
                .addParam("account_type", accountType)
                .build()
                .getAsync(true,new ICallback<MyBaseResponse<BindingAccBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<BindingAccBean> data) {
                        view.getSucc(data.data);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (view != null) {
                            view.getError(errorCode, msg);
                        }
                    }
                });
    }
}
