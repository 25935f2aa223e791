/*
 * Acts as PayPresenter's view for payment results. For WeChat it registers the app id, checks that
 * the WeChat app is installed and sends a PayReq built from the server's fields. For Alipay it
 * runs PayTask on a worker thread and returns to the UI thread with the outcome. Errors from
 * either channel end in the same toast, and within this class onPaid runs only on the Alipay
 * success path.
 */
package com.ixvera.villagegoods.wallet;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.wallet.bean.WxPayBean;
import com.ixvera.villagegoods.wallet.presenter.PayPresenter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Hands the pay data that PayPresenter fetched to WeChat's open SDK or to Alipay's PayTask, and
 * runs onPaid when the payment went through. Without the WeChat app nothing is sent.
 */
public class ThirdPartyPay implements PayPresenter.IWxZfbBalancePayInfoView {
    private final Activity activity;
    private final Runnable onPaid;

    public ThirdPartyPay(Activity activity, Runnable onPaid) {
        this.activity = activity;
        this.onPaid = onPaid;
    }

    @Override
    public void goWxpaySuccess(WxPayBean wxPayBean) {
        // The API is created and registered with the app id from the server response, the same id
        // the request carries below.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, wxPayBean.appid);
        api.registerApp(wxPayBean.appid);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(activity, "未安装微信，支付未完成");
            return;
        }
        PayReq req = new PayReq();
        req.appId = wxPayBean.appid;
        req.partnerId = wxPayBean.partnerid;
        req.prepayId = wxPayBean.prepayid;
        // Fixed value, not taken from the server response; the other fields are copied from it
        // unchanged.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wxPayBean.noncestr;
        req.timeStamp = wxPayBean.timestamp;
        req.sign = wxPayBean.sign;
        api.sendReq(req);
    }

    @Override
    public void goWxpayError(int code, String msg) {
        // A null or empty message falls back to a generic failure text.
        ToastUtils.show(activity, TextUtils.isEmpty(msg) ? "支付失败" : msg);
    }

    /** Alipay's PayTask waits for the cashier, so it runs off the main thread. */
    @Override
    public void goZfbpaySuccess(MyBaseResponse<String> data) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(data.data, true);
            // The outcome is moved to the UI thread because onPaid may toast and finish the
            // activity.
            activity.runOnUiThread(() -> {
                // Only a resultStatus of "9000" counts as paid; any other status, including a
                // missing one, shows the not-finished toast.
                if ("9000".equals(result.get("resultStatus"))) {
                    onPaid.run();
                } else {
                    ToastUtils.show(activity, "支付未完成");
                }
            });
        }).start();
    }

    @Override
    public void goZfbpayError(int code, String msg) {
        // Alipay errors reuse the WeChat error handling, including its empty-message fallback.
        goWxpayError(code, msg);
    }
}
