/*
 * Shows a contact's profile settings page, where a switch adds that contact to or removes them
 * from the blacklist through ContactProvider. The contact arrives as a serializable intent extra,
 * and on start the switch is synced with the provider's current blacklist state. Switching on
 * opens a confirmation dialog, while switching off calls the provider directly; a failure or a
 * cancel puts the switch back. The listener and every change made by code share the isUser flag,
 * so a state set by code is not taken as a new user request.
 */
package com.tencent.qcloud.tuikit.tuicontact.ui.pages;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.villagegoods.base.BaseActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.databinding.ActivityOtherProfileAddOpenBinding;
import com.tencent.qcloud.tuikit.tuicontact.model.ContactProvider;

import java.util.Arrays;

public class OtherProfileAddOpenActivity extends BaseActivity<ActivityOtherProfileAddOpenBinding> {
    /**
     * True while switch changes come from the user; code sets it false just before calling
     * setChecked, so the listener skips exactly one callback and then resets it.
     */
    private boolean isUser = true;
    private ContactProvider provider;
    private ContactItemBean data;

    @Override
    protected void getIntentData(@Nullable Intent intent) {
        super.getIntentData(intent);
        // Every later provider call uses data.getId(), so the "content" extra must hold a
        // ContactItemBean.
        data = (ContactItemBean) intent.getSerializableExtra("content");
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_other_profile_add_open;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("资料设置");
        provider = new ContactProvider();
        binding.lcvAddBlack.setCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A change made by code is consumed here without any provider call, and the flag
                // is restored for the next user toggle.
                if (!isUser) {
                    isUser = true;
                    return;
                }
                // Turning on only opens a confirmation; turning off removes the contact from the
                // blacklist right away.
                if (isChecked) {
                    addBlack();
                } else {
                    provider.deleteFromBlackList(Arrays.asList(data.getId()), new IUIKitCallback<Void>() {
                        @Override
                        public void onSuccess(Void data) {
                            ToastUtils.showLong("移除黑名单成功");
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                            toast(errMsg);
                            // Removal failed, so the switch returns to checked without starting
                            // another add.
                            setSwitchSilently(true);
                        }
                    });
                }
            }
        });


        // Loads the blacklist state once; the switch is set only when it differs, so isUser is
        // cleared only when a listener callback will follow to reset it.
        provider.isInBlackList(data.getId(), new IUIKitCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (data != binding.lcvAddBlack.isChecked()) {
                    isUser = false;
                    binding.lcvAddBlack.setChecked(data);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                toast(errMsg);
            }
        });

        setClick(binding.tvRemarks);
    }

    @Override
    protected void onClickEvent(@NonNull View view) {
        if (view.getId() == R.id.tv_remarks) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", data);

        }
    }

    private void addBlack() {
        // The dialog cannot be dismissed by an outside touch or the back key, so only confirm or
        // cancel ends it, and both paths decide the final switch state.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm("加入黑名单", "加入黑名单，你将不再收到对方的消息，并且你们相互看不到对方朋友圈的更新", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        provider.addToBlackList(Arrays.asList(data.getId()), new IUIKitCallback<Void>() {
                            @Override
                            public void onSuccess(Void data) {
                                ToastUtils.showLong("加入黑名单成功");
                            }

                            @Override
                            public void onError(String module, int errCode, String errMsg) {
                                ToastUtil.toastShortMessage("addToBlackList Error code = " +
                                        errCode + ", desc = " + errMsg);
                                // Adding failed, so the switch quietly goes back to unchecked.
                                setSwitchSilently(false);
                            }
                        });
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // Declining the dialog undoes the check the user just made.
                        setSwitchSilently(false);
                    }
                })
                .show();
    }

    private void setSwitchSilently(boolean checked) {
        // Clears isUser only when the state will really change; with an equal state no listener
        // call would come to reset the flag, and the user's next toggle would be swallowed.
        if (binding.lcvAddBlack.isChecked() != checked) {
            isUser = false;
            binding.lcvAddBlack.setChecked(checked);
        }
    }
}
