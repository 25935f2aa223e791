/*
 * Routes the three account-security rows to their edit screens, putting a ModifyType code in the
 * bundle that the target screen reads to pick its mode.
 */
package com.ixvera.villagegoods.settings;

import android.os.Bundle;
import android.view.View;

import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.settings.databinding.ActivityAccountSafeBinding;

public class AccountSafeActivity extends BaseActivity<ActivityAccountSafeBinding> {

    @Override
    protected void initViewsAndEvents() {
        initTitle("账号与安全");
        binding.rlModifyPay.setOnClickListener(this);
        binding.rlModifyPwd.setOnClickListener(this);
        binding.rlModifyPhone.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        // Login and pay passwords share /settings/change_password and differ only by ModifyType 1
        // or 2. The login case also sends isModify=1, and the phone row sends type 3 to
        // /settings/modifyPwd.
        if (view.getId() == R.id.rl_modify_pwd) {
            Bundle mBundle = new Bundle();
            mBundle.putInt("ModifyType",1);//修改密码
            mBundle.putInt("isModify", 1);
            routeActivity("/settings/change_password", mBundle);
        } else if (view.getId() == R.id.rl_modify_pay) {
            Bundle mBundle = new Bundle();
            mBundle.putInt("ModifyType",2);
            routeActivity("/settings/change_password", mBundle);
        } else if (view.getId() == R.id.rl_modify_phone) {
            Bundle mBundle = new Bundle();
            mBundle.putInt("ModifyType",3);
            routeActivity("/settings/modifyPwd", mBundle);
        }
    }
}
