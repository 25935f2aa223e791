/*
 * Shows three choices for binding a payout account and opens the matching screen for the one
 * tapped. The Alipay and WeChat screens are opened by class, while the bank card screen is reached
 * through a route path.
 */
package com.ixvera.villagegoods.wallet.binding;

import android.view.View;

import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.wallet.R;
import com.ixvera.villagegoods.wallet.databinding.ActivityBindingAccBinding;

public class BindingAccActivity extends BaseActivity<ActivityBindingAccBinding> {


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_binding_acc;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("账号绑定");
        setClick(binding.tvAli, binding.tvWx, binding.tvBank);
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.tv_ali) {
            openActivity(BindingAliPayActivity.class);
        } else if (id == R.id.tv_wx) {
            openActivity(BindingWxPayActivity.class);
        } else if (id == R.id.tv_bank) {
            // The bank screen is opened by route path rather than by class, so this string must
            // match the path the route table gives BindingBankPayActivity.
            routeActivity("/wallet/binding_bank_pay");
        }
    }

}
