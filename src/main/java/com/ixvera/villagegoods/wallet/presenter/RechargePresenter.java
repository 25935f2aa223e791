/*
 * Loads the list of recharge options and passes either the list from the response's data field or
 * the failure code and message to a CommonBack. The GET runs through the top activity from
 * ActivityUtils with group 0 and type 1 fixed, so the context stored by the constructor plays no
 * part in the request.
 */
package com.ixvera.villagegoods.wallet.presenter;

import android.app.Activity;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.WalletRequestApi;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.base.interfaces.CommonBack;
import com.ixvera.villagegoods.wallet.bean.RechargeBean;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

public class RechargePresenter {
    private Activity context;

    public RechargePresenter(Activity context) {
        this.context = context;
    }

    public void getRechargeMoney(final CommonBack<List<RechargeBean>> commonBack) {
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(WalletRequestApi.getUrl("/api/m3092/5cd2b4631e656"))
                .addParam("group", 0)
                .addParam("type", 1)
                .build()
                .getAsync(new ICallback<MyBaseResponse<List<RechargeBean>>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<List<RechargeBean>> data) {
                        if (commonBack != null) {
                            // data.data is passed as it is, so the caller gets null rather than an
                            // empty list when the response has no data.
                            commonBack.getSucc(data.data);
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


}
