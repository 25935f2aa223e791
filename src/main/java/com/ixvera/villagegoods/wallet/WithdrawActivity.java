/*
 * Withdrawal form. On creation it shows the rules from WithdrawPresenter and reloads the bound
 * account whenever the kind radio changes; on resume it refreshes the withdrawable balance and the
 * account. A confirm tap checks the amount, asks for the pay password in a popup, and only then
 * submits the amount, account kind and password. Success opens the review screen with the amount
 * and closes this one.
 */
package com.ixvera.villagegoods.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.dialog.PasswordDialog;
import com.ixvera.villagegoods.base.interfaces.CommonBack;
import com.ixvera.villagegoods.wallet.bean.BindingAccBean;
import com.ixvera.villagegoods.wallet.bean.MyMoneyBean;
import com.ixvera.villagegoods.wallet.bean.WithdrawConnetBean;
import com.ixvera.villagegoods.wallet.binding.BindingAccActivity;
import com.ixvera.villagegoods.wallet.databinding.ActivityWithdrawBinding;
import com.ixvera.villagegoods.wallet.presenter.BindingAccPresenter;
import com.ixvera.villagegoods.wallet.presenter.WalletPresenter;
import com.ixvera.villagegoods.wallet.presenter.WithdrawPresenter;
import com.lxj.xpopup.XPopup;

import java.util.List;

/**
 * 提现: an amount of the balance to the bound payout account of the chosen kind (1 WeChat, 2
 * Alipay, 3 bank card), with the pay password; the rules below. A submitted withdrawal waits for
 * review.
 */
public class WithdrawActivity extends BaseActivity<ActivityWithdrawBinding> {
    private WithdrawPresenter presenter;

    @Override
    protected void initViewsAndEvents() {
        initTitle("提现");
        presenter = new WithdrawPresenter(this);
        presenter.getWithdrawRule(new CommonBack<List<WithdrawConnetBean>>() {
            @Override
            public void getSucc(List<WithdrawConnetBean> data) {
                // The heading comes first and each rule follows on its own line, so two rules give
                // three lines.
                StringBuilder rules = new StringBuilder("提现说明");
                for (WithdrawConnetBean rule : data) {
                    rules.append('\n').append(rule.content);
                }
                binding.tvRule.setText(rules);
            }

            @Override
            public void getError(int code, String msg) {
            }
        });
        ((RadioGroup) binding.rbWx.getParent()).setOnCheckedChangeListener((group, checkedId) -> loadAccount());
        setClick(binding.tvAccount, binding.tvConfirm);
    }

    @Override
    protected void onResume() {
        super.onResume();
        new WalletPresenter(this).getmyMoney(new CommonBack<MyMoneyBean>() {
            @Override
            public void getSucc(MyMoneyBean data) {
                if (data != null) {
                    binding.tvBalance.setText("可提现余额 ¥" + data.getMoney());
                }
            }

            @Override
            public void getError(int code, String msg) {
            }
        });
        // Reloading here as well shows a binding made on BindingAccActivity when the user comes
        // back.
        loadAccount();
    }

    private int accountType() {
        // WeChat gives 1, Alipay 2, and anything else, including no choice at all, gives 3; the
        // same number goes to the account lookup and to the withdrawal.
        return binding.rbWx.isChecked() ? 1 : binding.rbAli.isChecked() ? 2 : 3;
    }

    /** Shows the bound account of the chosen kind, or asks to bind one. */
    private void loadAccount() {
        new BindingAccPresenter(this).bindingAcc(accountType(), new CommonBack<BindingAccBean>() {
            @Override
            public void getSucc(BindingAccBean data) {
                // A null account means nothing of that kind is bound; tapping the same view then
                // opens BindingAccActivity.
                binding.tvAccount.setText(data == null ? "未绑定提现账户，去绑定" : "提现到：" + data.getTrue_name() + " " + data.getAccount_id());
            }

            @Override
            public void getError(int code, String msg) {
                binding.tvAccount.setText(msg);
                toast(msg);
            }
        });
    }

    @Override
    protected void onClickEvent(View view) {
        if (view.getId() == R.id.tv_account) {
            openActivity(BindingAccActivity.class);
        } else if (view.getId() == R.id.tv_confirm) {
            String money = binding.etMoney.getText().toString().trim();
            // Only an empty amount is stopped here; any other text is sent as entered.
            if (TextUtils.isEmpty(money)) {
                toast("请输入提现金额");
                return;
            }
            PasswordDialog dialog = new PasswordDialog(this);
            // The withdrawal is sent only from the dialog's callback, so no request goes out until
            // a password is entered.
            dialog.setOnBackListener(password -> withdraw(money, password));
            new XPopup.Builder(this).asCustom(dialog).show();
        }
    }

    private void withdraw(String money, String password) {
        presenter.getWithdraw(money, String.valueOf(accountType()), password, new CommonBack<BaseResponse>() {
            @Override
            public void getSucc(BaseResponse data) {
                // A response not marked successful shows its message and keeps the form open for
                // another try.
                if (!data.isSucc()) {
                    toast(data.msg);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("money", money);
                routeActivity("/wallet/activity_submit_review", bundle);
                // Finishing after the route takes this form off the back stack, so back from the
                // review screen does not return to it.
                finish();
            }

            @Override
            public void getError(int code, String msg) {
                toast(msg);
            }
        });
    }
}
