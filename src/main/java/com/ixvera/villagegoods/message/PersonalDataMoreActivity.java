/*
 * Shows a contact's extra profile settings: remark editing, sharing the contact as a business
 * card, a blacklist switch and friend deletion. getBundleData takes the target from either a
 * ContactItemBean or a FriendApplicationBean and sets mId, which initViewsAndEvents, the click
 * handler and onActivityResult then use. The blacklist switch is first synced from the server
 * through FriendProfilePresenter, and the isUser flag separates switch changes made by code from
 * taps made by the user. Sharing opens a friend picker for a result and, on return, sends one
 * custom card message per picked user through ChatProvider.
 */
package com.ixvera.villagegoods.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.interfaces.IDialogListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.component.LineControllerView;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomBusinessCardMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.model.ChatProvider;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.bean.FriendApplicationBean;
import com.tencent.qcloud.tuikit.tuicontact.presenter.FriendProfilePresenter;
import com.tencent.qcloud.tuikit.tuicontact.ui.pages.StartGroupMemberSelectActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PersonalDataMoreActivity extends BaseActivity {
    private LineControllerView lcvSetRemarks;
    private LineControllerView lcvShare;
    private LineControllerView lcvXb;
    private LineControllerView lcvAddBlack;
    private LineControllerView lcvComplaint;
    private TextView tvDel;
    private FriendProfilePresenter presenter;
    /**
     * Id of the user this screen acts on; stays null if the bundle held neither supported bean
     * type.
     */
    private String mId;
    private FriendApplicationBean friendApplicationBean;
    private ContactItemBean mContactInfo;
    /**
     * False only between a setChecked made by code and the listener callback it triggers; the
     * check listeners then return early and set it back to true, so that change is not treated as
     * a user action.
     */
    private boolean isUser = true;
    protected ChatProvider provider = new ChatProvider();

    @Override
    protected void getBundleData(Bundle bundle) {
        // The type of the bean decides where the id comes from: the contact's id or the
        // applicant's user id.
        Serializable serializable = bundle.getSerializable("data");
        if (serializable instanceof ContactItemBean) {
            mContactInfo = (ContactItemBean) serializable;
            mId = mContactInfo.getId();
        } else if (serializable instanceof FriendApplicationBean) {
            friendApplicationBean = (FriendApplicationBean) serializable;
            mId = friendApplicationBean.getUserId();

        }
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_friend_profile_more;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("资料设置");
        lcvSetRemarks = findViewById(R.id.lcv_setRemarks);
        lcvShare = findViewById(R.id.lcv_share);
        lcvXb = findViewById(R.id.lcv_xb);
        lcvAddBlack = findViewById(R.id.lcv_addBlack);
        lcvComplaint = findViewById(R.id.lcv_complaint);
        tvDel = findViewById(R.id.tv_del);
        presenter = new FriendProfilePresenter();

        // For a friend application the delete option is shown only when the application type is 0;
        // for a contact bean it is always shown.
        if (friendApplicationBean != null) {
            if (friendApplicationBean.getFriendApplication().getType() == 0) {
                tvDel.setVisibility(View.VISIBLE);
            } else {
                tvDel.setVisibility(View.GONE);
            }
        } else {
            tvDel.setVisibility(View.VISIBLE);
        }

        // The server's blacklist state arrives asynchronously, after the switch listener below is
        // registered, so a change made here reaches that listener.
        presenter.isInBlackList(mId, new IUIKitCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean isBlack) {
                // The flag is raised only when the state actually differs, because an unchanged
                // switch produces no callback and the flag would otherwise stay false and swallow
                // the user's next tap.
                if (isBlack != lcvAddBlack.isChecked()) {
                    isUser = false;
                    lcvAddBlack.setChecked(isBlack);
                }
            }

            @Override
            public void onError(String module, int code, String desc) {
                toast(desc);
            }
        });

        lcvAddBlack.setCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               // Consumes a change the code itself made and re-arms the flag for the next user
               // tap.
               if (!isUser){
                   isUser=true;
                   return;
               }
                // Turning the switch on asks for confirmation first; the switch is already on
                // while the dialog is showing.
                if (isChecked) {
                    mainThemeDialog().show("加入黑名单", "加入黑名单，你将不再收到对方的消息，并且你们相互看不到对方朋友圈的更新", "取消", "确定", new IDialogListener() {
                        @Override
                        public void rightClick() {
                            presenter.addToBlackList(Arrays.asList(mId));
                        }

                        @Override
                        public void leftClick() {
                            // Cancelling reverts the switch, flagged so that the revert does not
                            // reach deleteFromBlackList.
                            if (lcvAddBlack.isChecked()) {
                                isUser = false;
                                lcvAddBlack.setChecked(false);
                            }
                        }
                    });


                } else {
                    // Turning the switch off removes the user from the blacklist at once, without
                    // a dialog.
                    presenter.deleteFromBlackList(Arrays.asList(mId));
                }

            }
        });

        lcvXb.setCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same flag handling as the blacklist switch; this switch performs no other
                // action.
                if (!isUser){
                    isUser=true;
                    return;
                }
            }
        });

        lcvSetRemarks.setOnClickListener(this);
        lcvShare.setOnClickListener(this);
        lcvComplaint.setOnClickListener(this);
        tvDel.setOnClickListener(this);
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void onClickEvent(View v) {
        // Remark editing receives whichever bean this screen was given, under the same "data" key
        // it was read from.
        if (v.getId() == R.id.lcv_setRemarks) {
            Bundle bundle = new Bundle();
            if (mContactInfo != null) {
                bundle.putSerializable("data", mContactInfo);
            } else if (friendApplicationBean != null) {
                bundle.putSerializable("data", friendApplicationBean);
            }
            routeActivity("/Chat/SetRemarkActivity", bundle);
        } else if (v.getId() == R.id.lcv_share) {
            // Opens the friend picker in selection mode; request code 10086 is matched again in
            // onActivityResult.
            Intent intent = new Intent(PersonalDataMoreActivity.this, StartGroupMemberSelectActivity.class);
            intent.putExtra("select_friends", true);
            startActivityForResult(intent, 10086);
        } else if (v.getId() == R.id.lcv_complaint) {
            Bundle bundle = new Bundle();
            if (mContactInfo != null) {
                bundle.putSerializable("data", mContactInfo);
            } else if (friendApplicationBean != null) {
                bundle.putSerializable("data", friendApplicationBean);
            }
        } else if (v.getId() == R.id.tv_del) {
            // Deletion runs only after the user confirms in the dialog; the cancel button does
            // nothing.
            mainThemeDialog().show("删除联系人", "确认将好友删除，同时删除与好友的聊天记录", "取消", "删除", new IDialogListener() {
                @Override
                public void rightClick() {
                    delete();
                }

                @Override
                public void leftClick() {

                }
            });
        }
    }

    /**
     * Deletes the single friend mId; on success it closes any open PersonalDataActivity as well as
     * this screen.
     */
    private void delete() {
        List<String> ids = new ArrayList<>();
        ids.add(mId);
        presenter.deleteFriend(ids, new IUIKitCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                toast("删除成功");
                ActivityUtils.finishActivity(PersonalDataActivity.class);
                finish();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // On failure the screen stays open and shows the returned error code and
                // description.
                ToastUtil.toastShortMessage("deleteFriend Error code = " + errCode + ", desc = " + errMsg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent means the picker returned no selection.
        if (requestCode == 10086 && data != null) {
            //从intent中获取选人结果
            List<String> userIdSelect = data.getStringArrayListExtra("user_id_select");
            List<String> userNamecardSelect = data.getStringArrayListExtra("user_namecard_select");
            // The two lists are read in parallel, so index i of the ids pairs with index i of the
            // names; for example, ids [a, b] and names [A, B] give two messages, one to a named A
            // and one to b named B.
            for (int i = 0; i < userIdSelect.size(); i++) {
                String s = userIdSelect.get(i);
                String s1 = userNamecardSelect.get(i);


                Gson gson = new Gson();
                // The card describes the profile owner of this screen, while toNickName carries
                // the recipient's name.
                CustomBusinessCardMessage message = new CustomBusinessCardMessage();
                message.toNickName = s1;
                if (mContactInfo != null) {
                    message.userAvatar = mContactInfo.getAvatarUrl();
                    message.userId = mContactInfo.getId();
                    message.userNickName = mContactInfo.getNickName();
                } else if (friendApplicationBean != null) {
                    message.userAvatar = friendApplicationBean.getFaceUrl();
                    message.userId = friendApplicationBean.getUserId();
                    message.userNickName = friendApplicationBean.getNickName();
                }


                // The card is serialized to JSON as the custom payload, together with a fixed text
                // description and extension bytes.
                TUIMessageBean businessCardMessageInfo = ChatMessageBuilder.buildCustomMessage(gson.toJson(message), "名片", "名片".getBytes());

                // The target is a ChatInfo built from only the recipient's id and name; each
                // recipient gets its own send and its own success or failure toast.
                ChatInfo chatInfo1 = new ChatInfo();
                chatInfo1.setId(s);
                chatInfo1.setChatName(s1);

                provider.sendMessage(businessCardMessageInfo, chatInfo1, new IUIKitCallback<TUIMessageBean>() {
                    @Override
                    public void onSuccess(TUIMessageBean data) {
                        ToastUtil.toastLongMessage("发送成功");
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        ToastUtil.toastLongMessage("发送失败");
                    }
                });
            }
        }
    }
}
