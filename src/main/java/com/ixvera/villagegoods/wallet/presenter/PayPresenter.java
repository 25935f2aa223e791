/*
 * Requests payment parameters for an order from two endpoints and reports each outcome to the
 * IWxZfbBalancePayInfoView listener set by the second constructor. Both calls post asynchronously
 * through the top activity from ActivityUtils, not through the stored context. A response whose
 * isSucc is false goes to the matching error method with code 0 and an empty message, so listeners
 * handle server rejections and onFail errors on one path. With the one-argument constructor no
 * listener is set, and results are dropped.
 */
package com.ixvera.villagegoods.wallet.presenter;

import android.app.Activity;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.WalletRequestApi;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.wallet.bean.WxPayBean;
import com.blankj.utilcode.util.ActivityUtils;

public class PayPresenter {

    private Activity context;

    /**
     * Listener shared by both payment flows. It is null when the one-argument constructor is used,
     * which is why each callback checks it first.
     */
    private IWxZfbBalancePayInfoView iWxpayInfoView;

    /**
     * One success and one error callback per flow. goWxpaySuccess receives the unwrapped
     * WxPayBean, while goZfbpaySuccess receives the whole MyBaseResponse<String>.
     */
    public interface IWxZfbBalancePayInfoView {
        void goWxpaySuccess(WxPayBean wxPayBean);
        void goWxpayError(int code, String msg);

        void goZfbpaySuccess(MyBaseResponse<String> data);
        void goZfbpayError(int code, String msg);


    }

    public PayPresenter(Activity context) {
        this.context = context;
    }

    public PayPresenter(Activity context, IWxZfbBalancePayInfoView iWxpayInfoView) {
        this.context = context;
        this.iWxpayInfoView = iWxpayInfoView;
    }

    /**
     * Sends order_sn with wxpaytype "AppPay". When isSucc is true, the data field goes to
     * goWxpaySuccess.
     */
    public void goPayWxpay(String orderSn) {
        ProRequest.RequestBuilder request = ProRequest.get(ActivityUtils.getTopActivity()).setUrl(WalletRequestApi.getUrl("/api/m3092/644b2c13cdd9c"))
                .addParam("order_sn", orderSn)
                .addParam("wxpaytype", "AppPay");
        request
                .build()
                .postAsync(new ICallback<MyBaseResponse<WxPayBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<WxPayBean> data) {
                        if (iWxpayInfoView != null) {
                            if (data.isSucc()) {
                                iWxpayInfoView.goWxpaySuccess(data.data);
                            } else {
                                // A rejection inside a response is reported with code 0 and an
                                // empty message, because the server's own message is not passed
                                // on.
                                iWxpayInfoView.goWxpayError(0, "");
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (iWxpayInfoView != null) {
                            iWxpayInfoView.goWxpayError(errorCode, msg);
                        }
                    }
                });
    }

    /**
     * Sends order_sn with order_config_id fixed at 2. The full response is passed to
     * goZfbpaySuccess, so the listener reads the string payload itself.
     */
    public void goZfbpay(String orderSn) {
        ProRequest.RequestBuilder request = ProRequest.get(ActivityUtils.getTopActivity()).setUrl(WalletRequestApi.getUrl("/api/m3092/644b2c9e344e9"))
                .addParam("order_sn", orderSn)
                .addParam("order_config_id", 2);
        request
                .build()
                .postAsync(new ICallback<MyBaseResponse<String>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<String> data) {
                        if (iWxpayInfoView != null) {
                            if (data.isSucc()) {
                                iWxpayInfoView.goZfbpaySuccess(data);
                            } else {
                                iWxpayInfoView.goZfbpayError(0, "");
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (iWxpayInfoView != null) {
                            iWxpayInfoView.goZfbpayError(errorCode, msg);
                        }
                    }
                });
    }
}
