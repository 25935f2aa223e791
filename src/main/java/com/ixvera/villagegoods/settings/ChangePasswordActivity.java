/*
 * Lets the user pick how to change a password: by the old password or by phone. ModifyType from
 * the intent, defaulting to 1, sets the title and the routing, and any value other than 1 is
 * treated as the pay-password variant.
 */
package com.ixvera.villagegoods.settings;

import android.os.Bundle;
import android.view.View;

import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.settings.databinding.ActivityChangePasswordBinding;

public class ChangePasswordActivity extends BaseActivity<ActivityChangePasswordBinding> {
    private int modifyType;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initViewsAndEvents() {
        modifyType = getIntent().getIntExtra("ModifyType", 1);
        if (modifyType == 1) {
            initTitle("修改密码");
        } else {
            initTitle("修改支付密码");
            binding.tvOldPassword.setText("旧支付密码验证修改");
        }
        binding.tvOldPassword.setOnClickListener(this);
        binding.tvPhone.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.tv_old_password) {
            // Type 1 forwards the type to /settings/modify_old; every other type goes to the
            // pay-password screen with no bundle. The phone option forwards the type unchanged.
            if (modifyType == 1) {//修改密码
                Bundle mBundle = new Bundle();
                mBundle.putInt("ModifyType", modifyType);
                routeActivity("/settings/modify_old", mBundle);
            } else {
                routeActivity("/settings/activity_modify_pwd_pay");
            }

        } else if (view.getId() == R.id.tv_phone) {
            Bundle mBundle = new Bundle();
            mBundle.putInt("ModifyType", modifyType);
            routeActivity("/settings/modifyPwd", mBundle);
        }
    }
}
