/*
 * Sets a pay password, or replaces it once the old one is verified. On submit, the new entry must
 * be exactly 6 characters. An empty old-password field goes straight to setPassword; otherwise
 * PayPasswordPresenter.checkPayPassword must succeed first. setPassword sends the new password,
 * finishes on success, and shows the server message on failure.
 */
package com.ixvera.villagegoods.settings;

import android.text.TextUtils;
import android.view.View;

import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.settings.bean.CheckPayPassBean;
import com.ixvera.villagegoods.settings.databinding.ActivityModifyPwdPayBinding;
import com.ixvera.villagegoods.settings.interfaces.CommonBack;
import com.ixvera.villagegoods.settings.presenter.PayPasswordPresenter;

/**
 * 设置/修改支付密码: a first pay password, or a new one once the old one checks out.
 */
public class ModifyPwdPayActivity extends BaseActivity<ActivityModifyPwdPayBinding> {
    /**
     * Shared by the check and set calls; created in initViewsAndEvents.
     */
    private PayPasswordPresenter presenter;

    @Override
    protected void initViewsAndEvents() {
        initTitle("修改支付密码");
        presenter = new PayPasswordPresenter(this);
        setClick(binding.tvSubmit);
    }

    @Override
    protected void onClickEvent(View view) {
        if (view.getId() != R.id.tv_submit) {
            return;
        }
        String old = binding.edtOldPassword.getText().toString().trim();
        String password = binding.edtPassword.getText().toString().trim();
        // Length is checked first, so "12345", for example, is rejected even when the old password
        // is empty.
        if (password.length() != 6) {
            toast("请输入6位数字支付密码");
            return;
        }
        // An empty old password is taken as first-time setup and skips the check.
        if (TextUtils.isEmpty(old)) {
            setPassword(password);
            return;
        }
        presenter.checkPayPassword(old, new CommonBack<CheckPayPassBean>() {
            @Override
            public void getSucc(CheckPayPassBean obj) {
                // The new password is set only after the old one is accepted; a rejection shows
                // the message and stops.
                if (obj.isSucc()) {
                    setPassword(password);
                } else {
                    toast(obj.msg);
                }
            }

            @Override
            public void getError(int code, String msg) {
                toast(msg);
            }
        });
    }

    private void setPassword(String password) {
        presenter.setPayPassword(password, new CommonBack<CheckPayPassBean>() {
            @Override
            public void getSucc(CheckPayPassBean obj) {
                // On success it shows a toast and closes the screen; otherwise it shows the server
                // message and the screen stays open.
                if (obj.isSucc()) {
                    toast("设置成功");
                    finish();
                } else {
                    toast(obj.msg);
                }
            }

            @Override
            public void getError(int code, String msg) {
                toast(msg);
            }
        });
    }
}
