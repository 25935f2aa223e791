/*
 * Loads the offered recharge amounts into a radio group, then on a tap asks the server for a
 * recharge order for the checked amount and pays its order number through PayPresenter, by WeChat
 * or Alipay depending on the pay-kind radio. ThirdPartyPay receives PayPresenter's pay data and
 * runs the success callback that toasts and closes this screen. payPresenter is built in
 * initViewsAndEvents, and the order callback in onClickEvent relies on it.
 */
package com.ixvera.villagegoods.wallet;

import android.view.View;
import android.widget.RadioButton;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.WalletRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.base.interfaces.CommonBack;
import com.ixvera.villagegoods.mall_lib.bean.MallPayOrderBean;
import com.ixvera.villagegoods.wallet.bean.RechargeBean;
import com.ixvera.villagegoods.wallet.databinding.ActivityRechargeBinding;
import com.ixvera.villagegoods.wallet.presenter.PayPresenter;
import com.ixvera.villagegoods.wallet.presenter.RechargePresenter;

import java.util.List;

/**
 * 充值: one of the offered amounts, paid through WeChat or Alipay as a recharge order that the
 * server makes for it.
 */
public class RechargeActivity extends BaseActivity<ActivityRechargeBinding> {
    private PayPresenter payPresenter;

    @Override
    protected void initViewsAndEvents() {
        initTitle("充值");
        // After Alipay reports success, ThirdPartyPay runs this Runnable on the UI thread, which
        // lets it toast and finish the activity.
        payPresenter = new PayPresenter(this, new ThirdPartyPay(this, () -> {
            toast("充值成功");
            finish();
        }));
        new RechargePresenter(this).getRechargeMoney(new CommonBack<List<RechargeBean>>() {
            @Override
            public void getSucc(List<RechargeBean> data) {
                if (data == null) {
                    return;
                }
                for (RechargeBean amount : data) {
                    RadioButton button = new RadioButton(RechargeActivity.this);
                    // Each button gets a fresh view id so the RadioGroup can track the checked one
                    // and onClickEvent can find it again through getCheckedRadioButtonId.
                    button.setId(View.generateViewId());
                    button.setText(amount.money + "元");
                    button.setTag(amount);
                    binding.rgMoney.addView(button);
                }
                // The first amount is preselected, so a tap has a choice without the user picking
                // one; an empty list leaves nothing checked.
                if (!data.isEmpty()) {
                    binding.rgMoney.check(binding.rgMoney.getChildAt(0).getId());
                }
            }

            @Override
            public void getError(int code, String msg) {
                toast(msg);
            }
        });
        setClick(binding.tvRecharge);
    }

    @Override
    protected void onClickEvent(View view) {
        // With nothing checked, for instance while amounts are still loading, the group returns
        // -1, findViewById yields null, and the tap stops here.
        View chosen = findViewById(binding.rgMoney.getCheckedRadioButtonId());
        if (chosen == null) {
            toast("请选择充值金额");
            return;
        }
        ProRequest.get(this).setUrl(WalletRequestApi.getUrl(WalletRequestApi.URL_CREATE_ORDER))
                .addParam("recharge_id", ((RechargeBean) chosen.getTag()).id)
                .build()
                .postAsync(new ICallback<MyBaseResponse<MallPayOrderBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<MallPayOrderBean> data) {
                        // A response that arrives but is not marked successful shows the server's
                        // message and pays nothing.
                        if (!data.isSucc()) {
                            toast(data.msg);
                        } else if (binding.rbWx.isChecked()) {
                            payPresenter.goPayWxpay(data.data.getOrder_sn());
                        } else {
                            payPresenter.goZfbpay(data.data.getOrder_sn());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }
}
