/*
 * Wallet home screen. Each time it comes to the foreground it reloads the balance and the amount
 * being withdrawn through WalletPresenter. Each of its five rows opens a wallet screen: four by
 * route path, and the account binding screen directly.
 */
package com.ixvera.villagegoods.wallet;

import android.view.View;

import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.interfaces.CommonBack;
import com.ixvera.villagegoods.wallet.bean.MyMoneyBean;
import com.ixvera.villagegoods.wallet.binding.BindingAccActivity;
import com.ixvera.villagegoods.wallet.databinding.ActivityUserWalletBinding;
import com.ixvera.villagegoods.wallet.presenter.WalletPresenter;

/**
 * 我的钱包: the balance, with the money details, the payout accounts, recharging and withdrawing.
 */
public class UserWalletActivity extends BaseActivity<ActivityUserWalletBinding> {
    private WalletPresenter presenter;

    @Override
    protected void initViewsAndEvents() {
        initTitle("我的钱包");
        presenter = new WalletPresenter(this);
        setClick(binding.rlDetail, binding.rlBinding, binding.rlRecharge, binding.rlWithdraw, binding.rlWithdrawDetail);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than once lets the balance update after a recharge or
        // withdrawal screen closes.
        presenter.getmyMoney(new CommonBack<MyMoneyBean>() {
            @Override
            public void getSucc(MyMoneyBean data) {
                // A null response leaves the previous texts in place.
                if (data != null) {
                    binding.tvMoney.setText(data.getMoney());
                    // A null freeze_money is shown as 0.00 rather than as the text null.
                    binding.tvFreezeMoney.setText("提现中 " + (data.getFreeze_money() == null ? "0.00" : data.getFreeze_money()));
                }
            }

            @Override
            public void getError(int code, String msg) {
                toast(msg);
            }
        });
    }

    @Override
    protected void onClickEvent(View view) {
        // Views are matched by id; a click from any other view does nothing.
        if (view.getId() == R.id.rl_detail) {
            routeActivity("/wallet/activity_user_wallet_detail");
        } else if (view.getId() == R.id.rl_binding) {
            openActivity(BindingAccActivity.class);
        } else if (view.getId() == R.id.rl_recharge) {
            routeActivity("/wallet/activity_recharge");
        } else if (view.getId() == R.id.rl_withdraw) {
            routeActivity("/wallet/activity_withdraw");
        } else if (view.getId() == R.id.rl_withdraw_detail) {
            routeActivity("/wallet/activity_withdraw_detail");
        }
    }
}
