/*
 * Shows the settings menu and sends each row tap to its screen, some by class and two by route
 * path. The logout row first asks for confirmation, then clears the account and goes to the login
 * route.
 */
package com.ixvera.villagegoods.settings;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.interfaces.IDialogListener;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.settings.databinding.ActivitySettingsBinding;

/**
 * 设置: the hub of the settings screens, and log out.
 */
public class SettingsActivity extends BaseActivity<ActivitySettingsBinding> {

    @Override
    protected void initViewsAndEvents() {
        initTitle("设置");
        // onClickEvent compares against exactly these seven views' ids, so a new row needs both an
        // entry here and a branch there.
        setClick(binding.rlAccountSafe, binding.rlBlackList, binding.rlLanguage, binding.rlHelper,
                binding.rlAbout, binding.rlClearAccount, binding.tvLogout);
    }

    @Override
    protected void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.rl_account_safe) {
            routeActivity("/settings/safe");
        } else if (id == R.id.rl_black_list) {
            openActivity(BlackListActivity.class);
        } else if (id == R.id.rl_language) {
            openActivity(LanguageLikeActivity.class);
        } else if (id == R.id.rl_helper) {
            openActivity(HelperCenterActivity.class);
        } else if (id == R.id.rl_about) {
            routeActivity("/settings/about");
        } else if (id == R.id.rl_clear_account) {
            openActivity(ClearAccountActivity.class);
        } else if (id == R.id.tv_logout) {
            // Only the right button acts; the left one leaves the user logged in on this screen.
            mainThemeDialog().show("提示", "确定退出登录？", "取消", "确定", new IDialogListener() {
                @Override
                public void rightClick() {
                    AccountManger.getInstance().logout();
                    ARouter.getInstance().build("/login/login").navigation(SettingsActivity.this);
                    // Finishing after navigating takes settings off the back stack, so going back
                    // from login does not return to it.
                    finish();
                }

                @Override
                public void leftClick() {
                }
            });
        }
    }
}
