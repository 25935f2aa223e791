/*
 * Changes the signed-in user's login password from two entries, the new password and its
 * confirmation. initViewsAndEvents sets the title, creates the presenter and registers the submit
 * click. onClickEvent sends both trimmed entries to ModifyPasswordPresenter.submitPassword and
 * closes the screen when the response code is 1.
 */
package com.ixvera.villagegoods.settings;

import android.view.View;

import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.settings.databinding.ActivityModifyOldBinding;
import com.ixvera.villagegoods.settings.interfaces.CommonBack;
import com.ixvera.villagegoods.settings.presenter.ModifyPasswordPresenter;

/**
 * 修改登录密码 (signed in): a new password, typed twice.
 */
public class ModifyOldActivity extends BaseActivity<ActivityModifyOldBinding> {
    /**
     * Created in initViewsAndEvents before the submit click is registered, so it exists when
     * onClickEvent uses it.
     */
    private ModifyPasswordPresenter presenter;

    @Override
    protected void initViewsAndEvents() {
        initTitle("修改密码");
        presenter = new ModifyPasswordPresenter(this);
        setClick(binding.tvSubmit);
    }

    @Override
    protected void onClickEvent(View view) {
        if (view.getId() == R.id.tv_submit) {
            presenter.submitPassword(binding.edtPassword.getText().toString().trim(),
                    binding.edtConfirm.getText().toString().trim(), new CommonBack<BaseResponse>() {
                        @Override
                        public void getSucc(BaseResponse obj) {
                            // Only code 1 closes the screen; any other code keeps it open.
                            if (obj.code == 1) {
                                finish();
                            }
                        }

                        // This callback does nothing, so the screen stays open on error.
                        @Override
                        public void getError(int code, String msg) {
                        }
                    });
        }
    }
}
