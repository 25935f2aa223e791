/*
 * Shows the moderation menu for one live-room user, opened from the user card with the target's
 * id, nickname and the card's listener. Kick and blacklist both ask for confirmation first. A kick
 * goes straight to listener.kickUser, while a blacklist first adds the user to the Tencent IM
 * blacklist and kicks them only if that succeeds. Ban hands over to LiveBanDialog with the same
 * listener, and report routes to ReportActivity with the user id. Open it through show(userId,
 * nick, listener), so the fields are set before any button can be tapped.
 */
package com.ixvera.villagegoods.live.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.villagegoods.base.BasePopup;
import com.ixvera.villagegoods.base.dialog.CommonMainTipsDialog;
import com.ixvera.villagegoods.base.interfaces.IDialogListener;
import com.ixvera.villagegoods.live.R;
import com.ixvera.villagegoods.live.databinding.DialogLiveUserControllerBinding;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

public class LiveUserControllerDialog extends BasePopup<DialogLiveUserControllerBinding> {

    public LiveUserControllerDialog(Activity activity) {
        super(activity, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_user_controller;
    }

    @Override
    protected void initView() {
        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvUserKick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation message names the user through mNick, and only the right-hand
                // "确认" (confirm) button takes action.
                new CommonMainTipsDialog(mActivity)
                        .show("踢出直播", "确定将“" + mNick + "”踢出本场直播吗？", "取消", "确认", new IDialogListener() {
                            @Override
                            public void rightClick() {
                                if (mListener != null) {
                                    mListener.kickUser(mUserId, mNick);
                                }
                                // The menu closes after the confirmation even when no listener was
                                // set, in which case nothing is kicked.
                                dismiss();
                            }

                            @Override
                            public void leftClick() {
                            }
                        });
            }
        });
        binding.tvUserBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CommonMainTipsDialog(mActivity)
                        .show("拉入黑名单", "确定将“" + mNick + "”加入黑名单吗？", "取消", "确认", new IDialogListener() {
                            @Override
                            public void rightClick() {
                                // The menu stays open until the IM call returns, because blackUser
                                // dismisses it only on success.
                                blackUser();
                            }

                            @Override
                            public void leftClick() {
                            }
                        });
            }
        });
        binding.tvUserBan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ban dialog gets the same listener, so a ban chosen there reaches the caller
                // that opened the card.
                new LiveBanDialog(mActivity).show(mUserId, mNick, mListener);
                dismiss();
            }
        });
        binding.tvUserReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // obj_id carries the reported user's id; the other extras are passed to
                // ReportActivity as fixed values.
                bundle.putString("obj_id", mUserId);
                bundle.putBoolean("isComm", false);
                bundle.putInt("report_type", 3);
                ARouter.getInstance().build("/home/ReportActivity").with(bundle).navigation();
                dismiss();
            }
        });
    }

    private String mUserId, mNick;
    private LiveUserCardDialog.OnUserControllerListener mListener;

    public void show(String userId, String nick, LiveUserCardDialog.OnUserControllerListener listener) {
        mUserId = userId;
        mNick = nick;
        mListener = listener;
        show();
    }

    public void blackUser() {
        // An empty or null id ends the call silently, with no IM request and no toast.
        if (TextUtils.isEmpty(mUserId)) return;
        List<String> list = new ArrayList<>();
        // The blacklist call always gets the id with a "cp" prefix: "123" becomes "cp123", and
        // "cp123" is left as is.
        if (mUserId.startsWith("cp")) list.add(mUserId);
        else list.add("cp" + mUserId);
        V2TIMManager.getFriendshipManager().addToBlackList(list, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onError(int code, String desc) {
                // On failure the user sees a toast, the menu stays open and no kick is sent.
                ToastUtils.showCustom(mActivity, "拉黑失败");
            }

            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                ToastUtils.showCustom(mActivity, "拉黑成功");
                // A successful blacklist also removes the user from the live room through the
                // listener's kickUser, using the unprefixed mUserId.
                if (mListener != null)
                    mListener.kickUser(mUserId, mNick);
                dismiss();
            }
        });
    }
}
