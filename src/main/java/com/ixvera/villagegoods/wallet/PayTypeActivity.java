/*
 * Shows the order's price and, when a timeout is given, a countdown to its expiry. It also loads
 * the wallet balance into the balance option's label. Tapping pay picks the route from the radio
 * buttons: WeChat and Alipay go through PayPresenter, and otherwise a password popup leads to the
 * balance-pay request. paid is the common end of the routes that reach it, showing a success toast
 * and closing the screen. onDestroy cancels the countdown so it stops with the screen.
 */
package com.ixvera.villagegoods.wallet;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.dialog.PasswordDialog;
import com.ixvera.villagegoods.base.interfaces.CommonBack;
import com.ixvera.villagegoods.base.utils.CountDownTimerUtils;
import com.ixvera.villagegoods.order.OrderRequestApi;
import com.ixvera.villagegoods.wallet.bean.MyMoneyBean;
import com.ixvera.villagegoods.wallet.databinding.ActivityPayTypeBinding;
import com.ixvera.villagegoods.wallet.presenter.PayPresenter;
import com.ixvera.villagegoods.wallet.presenter.WalletPresenter;
import com.lxj.xpopup.XPopup;

import java.lang.ref.WeakReference;

/**
 * 支付订单: the order (extras orderSn, price, timeout in seconds; orderType is not needed here)
 * paid from the balance with the pay password, or through WeChat or Alipay.
 */
public class PayTypeActivity extends BaseActivity<ActivityPayTypeBinding> {
    private String orderSn;
    private String price;
    private int timeout;
    private CountDownTimer timer;
    private PayPresenter payPresenter;

    @Override
    protected void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);
        orderSn = bundle.getString("orderSn");
        price = bundle.getString("price");
        // getInt yields 0 when the extra is missing, which means no countdown is shown.
        timeout = bundle.getInt("timeout");
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("支付订单");
        binding.tvPrice.setText("¥" + price);
        // Only a positive timeout creates the timer; otherwise the field stays null, which
        // onDestroy checks. The time label is passed through a WeakReference.
        if (timeout > 0) {
            timer = CountDownTimerUtils.getTimeStr(timeout, "支付剩余时间 ", new WeakReference<>(binding.tvTime), "订单已超时");
        }
        // paid is given to ThirdPartyPay as a method reference, so WeChat and Alipay results that
        // call it end the same way as a balance payment.
        payPresenter = new PayPresenter(this, new ThirdPartyPay(this, this::paid));
        new WalletPresenter(this).getmyMoney(new CommonBack<MyMoneyBean>() {
            @Override
            public void getSucc(MyMoneyBean data) {
                if (data != null) {
                    binding.rbBalance.setText("余额支付（可用 ¥" + data.getMoney() + "）");
                }
            }

            @Override
            public void getError(int code, String msg) {
            }
        });
        setClick(binding.tvPay);
    }

    @Override
    protected void onClickEvent(View view) {
        if (view.getId() != R.id.tv_pay) {
            return;
        }
        if (binding.rbWx.isChecked()) {
            payPresenter.goPayWxpay(orderSn);
        } else if (binding.rbAli.isChecked()) {
            payPresenter.goZfbpay(orderSn);
        } else {
            // Balance is the fallback, taken whenever neither rbWx nor rbAli is checked. The
            // password entered in the popup reaches payByBalance through its back listener.
            PasswordDialog dialog = new PasswordDialog(this);
            dialog.setOnBackListener(this::payByBalance);
            new XPopup.Builder(this).asCustom(dialog).show();
        }
    }

    private void payByBalance(String password) {
        ProRequest.get(this).setUrl(OrderRequestApi.getUrl(OrderRequestApi.URL_BALANCEPAY))
                .addParam("order_sn", orderSn)
                .addParam("pay_password", password)
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // A refusal shows the server's msg and leaves the screen open, so pay can
                        // be tapped again. A transport failure likewise only shows its msg.
                        if (data.isSucc()) {
                            paid();
                        } else {
                            toast(data.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    private void paid() {
        toast("支付成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        // timer is null when no positive timeout was given.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
