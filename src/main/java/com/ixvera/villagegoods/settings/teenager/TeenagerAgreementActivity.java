/*
 * Screen that shows and toggles a teenager mode and opens its agreement text. The initial on/off
 * state comes from whether the "TeenagerSwitch" preference is non-empty. The state is changed
 * through SetTeenagerPasswordDialog and then confirmed by a post to the server, whose reply sets
 * the switch. The click handler, the request callbacks and the preference write-back all share
 * isOpen and modePwd, so the dialog mode and the stored value depend on both.
 */
package com.ixvera.villagegoods.settings.teenager;

import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.utils.SPUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.SettingsRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.app.BaseRequestApi;
import com.ixvera.villagegoods.base.bean.TreatyBean;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.settings.R;
import com.ixvera.villagegoods.settings.bean.SettingConfigBean;
import com.ixvera.villagegoods.settings.databinding.ActivityTeenagerAgreementBinding;
import com.ixvera.villagegoods.settings.teenager.dialog.SetTeenagerPasswordDialog;

public class TeenagerAgreementActivity extends BaseActivity<ActivityTeenagerAgreementBinding> {

    /**
     * Mirrors the state shown on the switch and chooses the dialog mode. changeSwitch and the
     * server reply are the only places that write it.
     */
    boolean isOpen;

    /**
     * Value read from the TeenagerSwitch preference, re-read on each switch tap so that
     * keepStoredPassword writes back what was read at that moment.
     */
    private String modePwd;

    @Override
    protected void initViewsAndEvents() {
        initTitle("青少年模式");
        modePwd = (String) SPUtils.getInstance().get(TeenagerAgreementActivity.this, "TeenagerSwitch", "");
        boolean isOnOff = !TextUtils.isEmpty(modePwd);
        changeSwitch(isOnOff);

        binding.tvTeenagerSwitch.setOnClickListener(this);
        binding.tvTeenagerAgreement.setOnClickListener(this);
    }

    @Override
    protected void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.tv_teenager_switch) {  //青少年开关
            modePwd = (String) SPUtils.getInstance().get(TeenagerAgreementActivity.this, "TeenagerSwitch", "");
            // The dialog opens in mode 2 when the switch shows on and mode 0 when it shows off.
            // Both dialog outcomes send is_look 2 with the chosen on/off flag.
            new SetTeenagerPasswordDialog(TeenagerAgreementActivity.this).show(isOpen ? 2 : 0, new SetTeenagerPasswordDialog.OnPasswordCompleteListener() {
                @Override
                public void onOpen() {
                    teenagerSetting(2, true);
                }

                @Override
                public void onExit() {
                    teenagerSetting(2, false);
                }
            });
        } else if (id == R.id.tv_teenager_agreement) {  //协议
            getConfig(6);
        }
    }

    private void getConfig(int categoryId){
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/api/m3092/5d63befcb25d9"))
                .addParam("category_id",categoryId)
                .build().postAsync(new ICallback<MyBaseResponse<TreatyBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<TreatyBean> data) {
                if (data != null && data.data != null) {
                    openWebActivity(data.data.getName(), data.data.getContent());
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    public void changeSwitch(boolean isOnOff) {
        this.isOpen = isOnOff;
        binding.tvTeenagerSwitch.setBackgroundResource(isOnOff ? R.drawable.shape_red_22radius : R.drawable.shape_main_22radius);
        binding.tvTeenagerSwitch.setText(isOnOff ? "关闭青少年模式" : "开启青少年模式");
    }

    public void teenagerSetting(int tag, boolean isOpen) {
        ProRequest.RequestBuilder builder = ProRequest.get(TeenagerAgreementActivity.this)
                .setUrl(SettingsRequestApi.getUrl("/api/m3092/644a44ac7e26d"))
                .addParam("is_look", tag)
                .addParam("type", "adolescent");
        // onoff is sent only for tag 2; other tags post only is_look and the type.
        if (tag == 2) {
            builder.addParam("onoff", isOpen ? 1 : 0);
        }
        builder.build()
                .postAsync(true, new ICallback<MyBaseResponse<SettingConfigBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<SettingConfigBean> data) {
                        // Only a successful reply with data changes the switch: onoff 1 turns it
                        // on, and any other value turns it off. A failed or empty reply keeps the
                        // previous state.
                        if (data.isSucc() && data.data != null) {
                            TeenagerAgreementActivity.this.isOpen = data.data.onoff == 1;
                            changeSwitch(TeenagerAgreementActivity.this.isOpen);
                        }
                        keepStoredPassword();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        keepStoredPassword();
                    }
                });
    }

    /**
     * Runs after every reply, whether it succeeded or failed. If the switch now shows on and a
     * value was read, that value is written back. For example, a read of "x" and a reply of onoff
     * 1 stores "x" again, while onoff 0 or an empty read writes nothing.
     */
    private void keepStoredPassword() {
        if (this.isOpen && !TextUtils.isEmpty(modePwd)) {
            SPUtils.getInstance().put(TeenagerAgreementActivity.this, "TeenagerSwitch", modePwd);
        }
    }

}
