/*
 * Runs one of three code-verified flows, chosen by the ModifyType extra: 1 resets the login
 * password, 2 resets the pay password, and any other value submits a phone change.
 * initViewsAndEvents reads the type and the stored phone, shows either the password fields or the
 * new-phone field, and registers the code and submit clicks. A code request goes through
 * CodePresenter, and a successful answer in getCodeResponse starts a countdown. Submit sends the
 * typed code through the matching presenter or, for a phone change, a direct request. The screen
 * finishes on success.
 */
package com.ixvera.villagegoods.settings;

import android.view.View;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.SettingsRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.settings.bean.CheckPayPassBean;
import com.ixvera.villagegoods.settings.bean.CodeResponse;
import com.ixvera.villagegoods.settings.databinding.ActivityModifyPwdBinding;
import com.ixvera.villagegoods.settings.interfaces.CommonBack;
import com.ixvera.villagegoods.settings.presenter.CodePresenter;
import com.ixvera.villagegoods.settings.presenter.ICodeView;
import com.ixvera.villagegoods.settings.presenter.ModifyPasswordPresenter;
import com.ixvera.villagegoods.settings.presenter.PayPasswordPresenter;

/**
 * With a code sent to the account's phone: a new login password (ModifyType 1), a new pay
 * password (2) or a new phone number (3).
 */
public class ModifyPwdActivity extends BaseActivity<ActivityModifyPwdBinding> implements ICodeView {
    /**
     * Read once from the intent and defaults to 1 when the extra is absent; every later branch
     * depends on it.
     */
    private int modifyType;
    /**
     * The current account phone, used to request the code and sent with each submit.
     */
    private String phone;
    private CodePresenter codePresenter;

    @Override
    protected void initViewsAndEvents() {
        modifyType = getIntent().getIntExtra("ModifyType", 1);
        initTitle(modifyType == 1 ? "修改密码" : modifyType == 2 ? "修改支付密码" : "更换手机号");
        phone = AccountManger.getInstance().getPhone();
        binding.tvPhone.setText(phone);
        // Type 3 hides the password block and shows the new-phone field; every other type does the
        // reverse.
        binding.llPassword.setVisibility(modifyType == 3 ? View.GONE : View.VISIBLE);
        binding.edtNewPhone.setVisibility(modifyType == 3 ? View.VISIBLE : View.GONE);
        codePresenter = new CodePresenter(this);
        setClick(binding.tvCode, binding.tvSubmit);
    }

    @Override
    protected void onClickEvent(View view) {
        if (view.getId() == R.id.tv_code) {
            // Maps the flow to the code type that is sent: type 1 sends "2", type 2 sends "4", and
            // type 3 also sends "4" because 3 + 1 = 4.
            codePresenter.codeRequest(phone, modifyType == 2 ? "4" : String.valueOf(modifyType + 1));
        } else if (view.getId() == R.id.tv_submit) {
            String code = binding.edtCode.getText().toString().trim();
            String password = binding.edtPassword.getText().toString().trim();
            String confirm = binding.edtConfirm.getText().toString().trim();
            if (modifyType == 1) {
                // A new presenter is made for each submit and receives the code and both password
                // entries without any check in this activity.
                new ModifyPasswordPresenter(this).submitForgetPassword(phone, code, password, confirm, new CommonBack<BaseResponse>() {
                    @Override
                    public void getSucc(BaseResponse obj) {
                        // getSucc closes the screen without inspecting obj.
                        toast("修改成功");
                        finish();
                    }

                    @Override
                    public void getError(int code, String msg) {
                        toast(msg);
                    }
                });
            } else if (modifyType == 2) {
                // Checked locally before any request. For example, "12345" fails on length, and
                // "123456" with confirm "123465" fails on equality.
                if (password.length() != 6 || !password.equals(confirm)) {
                    toast("请输入两次相同的6位数字支付密码");
                    return;
                }
                // The first argument is null in this code-based flow; phone and code are sent
                // along with the new password.
                new PayPasswordPresenter(this).updatePayPassword(null, password, phone, code, new CommonBack<CheckPayPassBean>() {
                    @Override
                    public void getSucc(CheckPayPassBean obj) {
                        toast(obj.msg);
                        // The server message is shown either way; the screen closes only on
                        // success.
                        if (obj.isSucc()) {
                            finish();
                        }
                    }

                    @Override
                    public void getError(int code, String msg) {
                        toast(msg);
                    }
                });
            } else {
                // Reached for every type other than 1 and 2.
                changePhone(code, binding.edtNewPhone.getText().toString().trim());
            }
        }
    }

    private void changePhone(String code, String newPhone) {
        // An empty new number stops here before any request is made; the code itself is not
        // checked locally.
        if (StringUtils.isEmpty(newPhone)) {
            toast("请输入新手机号");
            return;
        }
        // Posts the old number as mobile, the typed code, and the new number as new_mobile.
        ProRequest.get(this).setUrl(SettingsRequestApi.getUrl(SettingsRequestApi.URL_MODIFY_PHONE))
                .addParam("mobile", phone)
                .addParam("code", code)
                .addParam("new_mobile", newPhone)
                .build().postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        toast(data.msg);
                        if (data.isSucc()) {
                            // The stored phone is updated before finishing, so later reads from
                            // AccountManger see the new number.
                            AccountManger.getInstance().setPhone(newPhone);
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    @Override
    public void getCodeResponse(CodeResponse response) {
        toast(response.msg);
        // The countdown on tvCode starts only after a successful send; a failed send just shows
        // the message.
        if (response.isSucc()) {
            new TimerUtil(binding.tvCode).timers();
        }
    }

    /**
     * This screen does not use it; the code is sent with the submit request instead.
     */
    @Override
    public void checkCodeResponse(BaseResponse response) {
    }
}
